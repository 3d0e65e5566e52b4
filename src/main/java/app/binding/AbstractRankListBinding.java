package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the mic order sheet's binding (room_dialog_sort_mic, RankListBinding): its list.
 */
public abstract class AbstractRankListBinding extends ViewDataBinding {
    public final RecyclerView rvList;

    public AbstractRankListBinding(Object bindingComponent, View root, RecyclerView rvList) {
        super(root, 0, bindingComponent);
        this.rvList = rvList;
    }
}
