package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

/**
 * Binding of room_make_a_wish_layout (make a wish), with the view MakeWishScoreFunction reads.
 */
public final class MakeAWishLayoutBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_text, 1);
    }

    public final TextView scoreText;

    public MakeAWishLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, d(root, 2, sViewsWithIds));
    }

    private MakeAWishLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.scoreText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        e();
    }
}
