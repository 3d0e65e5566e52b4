/*
 * Builds a ListPanelBinding for the wish obtain layout. The id map puts the close icon at slot 1
 * and the list at slot 2, and slot 0 goes to the parent as a FrameLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

/** The binding DataBinderMapperImpl builds for room_wish_obtain_layout (ListPanelBinding). */
public final class WishObtainLayoutBinding extends ListPanelBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    public WishObtainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.d(root, 3, sViewsWithIds));
    }

    private WishObtainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[1], (RecyclerView) bindings[2]);
        flRoot.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * There is nothing to bind, so this stays empty and hasPendingBindings always reports false.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
