/*
 * Concrete binding for room_capsule_toys_obtain_layout built on
 * RoomCapsuleToysObtainLayoutBinding, which receives the gift list and the confirm button. It tags
 * the root with itself and has nothing to bind afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

import com.star.cosmo.app.binding.RoomCapsuleToysObtainLayoutBinding;

/** The binding DataBinderMapperImpl builds for room_capsule_toys_obtain_layout. */
public final class CapsuleToysObtainLayoutBinding extends RoomCapsuleToysObtainLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_gift, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
    }

    public CapsuleToysObtainLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.d(root, 3, sViewsWithIds));
    }

    private CapsuleToysObtainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the button before the list, so slot 2 (btn_confirm) is passed ahead
        // of slot 1 (rv_gift).
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[1]);
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
    }

    /**
     * executeBindings does nothing, so there is never any work waiting, and this always reports
     * false.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
