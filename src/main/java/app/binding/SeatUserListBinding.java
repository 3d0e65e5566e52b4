/*
 * Binding for a seat user list layout that maps fourteen view IDs to slots 1 to 14, with slot 0
 * for the root. The superclass receives only the binding component and the root. The constructor
 * clears the root's plain tag, tags the root with this binding, sets the dirty flag and calls e();
 * a() and b() clear and test that flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.hainanlexu.cjyy.R;

import jg.AbstractSeatUserListBinding;

public final class SeatUserListBinding extends AbstractSeatUserListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_box_info, 1);
        sViewsWithIds.put(R.id.ll_all_seat, 2);
        sViewsWithIds.put(R.id.rv_list_user, 3);
        sViewsWithIds.put(R.id.tv_select_all, 4);
        sViewsWithIds.put(R.id.ll_person, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.tv_all_send, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.tv_balance, 11);
        sViewsWithIds.put(R.id.fl_btn, 12);
        sViewsWithIds.put(R.id.et_input_num, 13);
        sViewsWithIds.put(R.id.tv_send, 14);
    }

    public SeatUserListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 15 is the fourteen mapped IDs plus root slot 0.
        this(bindingComponent, root, d(root, 15, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private SeatUserListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Android keeps this keyed tag apart from the plain tag cleared above, so code holding
        // only the root can read this binding with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        e();
    }

    // Clears the dirty flags once the bindings have run.
    @Override
    public final void a() {
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean b() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
