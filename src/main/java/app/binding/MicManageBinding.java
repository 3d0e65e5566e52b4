/*
 * Binding for a seat-management dialog that maps thirteen view IDs to slots 1 to 13, with slot 0
 * for the root. Every slot is passed to the superclass: the labels as TextView and the v_ entries
 * as plain View. The constructor tags the root, raises the dirty flag and then calls e(); a() and
 * b() clear and test that flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.hainanlexu.cjyy.R;

public final class MicManageBinding extends databinding.RoomDialogOnseatManagerBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_check_info, 1);
        sViewsWithIds.put(R.id.v_leave_seat, 2);
        sViewsWithIds.put(R.id.tv_leave_seat, 3);
        sViewsWithIds.put(R.id.v_ban_mic, 4);
        sViewsWithIds.put(R.id.tv_ban_mic, 5);
        sViewsWithIds.put(R.id.v_kickout, 6);
        sViewsWithIds.put(R.id.tv_kickout, 7);
        sViewsWithIds.put(R.id.v_set_manager, 8);
        sViewsWithIds.put(R.id.tv_set_manager, 9);
        sViewsWithIds.put(R.id.tv_count_down, 10);
        sViewsWithIds.put(R.id.v_count_down, 11);
        sViewsWithIds.put(R.id.tv_recount, 12);
        sViewsWithIds.put(R.id.tv_cancel, 13);
    }

    public MicManageBinding(DataBindingComponent bindingComponent, View root) {
        // The count 14 is the thirteen mapped IDs plus the root slot.
        this(bindingComponent, root, d(root, 14, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private MicManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: first slot 5 (tv_ban_mic), then
        // slot 13 (tv_cancel), then slot 1 (tv_check_info).
        super(bindingComponent, root, 
              (TextView) bindings[5],
              (TextView) bindings[13],
              (TextView) bindings[1],
              (TextView) bindings[10],
              (TextView) bindings[7],
              (TextView) bindings[3],
              (TextView) bindings[12],
              (TextView) bindings[9],
              (View) bindings[4],
              (View) bindings[11],
              (View) bindings[6],
              (View) bindings[2],
              (View) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding is stored under the R.id.dataBinding key, so code holding only the root view
        // can read it back with getTag(R.id.dataBinding).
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
        // Any non-zero value counts as pending, so both the initial -1 and the constructor's 0x1
        // read as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
