/*
 * Binding for a room menu layout of text entries such as room info, lock, mic, background, PK and
 * share. Each ID maps to a slot from 1 to 15, with slot 0 for the root. The private constructor
 * casts slots to TextView and hands them to the superclass in that class's parameter order. It
 * then tags the root with itself and raises the dirty flag that a() clears and b() tests under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.hainanlexu.cjyy.R;

public final class RoomMenuBinding extends BaseViewBindingFragment {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_room_info, 1);
        sViewsWithIds.put(R.id.tv_room_lock, 2);
        sViewsWithIds.put(R.id.tv_room_mic, 3);
        sViewsWithIds.put(R.id.tv_room_manager_scren, 4);
        sViewsWithIds.put(R.id.tv_room_bg, 5);
        sViewsWithIds.put(R.id.tv_room_dismiss, 6);
        sViewsWithIds.put(R.id.tv_room_mic_count, 7);
        sViewsWithIds.put(R.id.tv_room_manager, 8);
        sViewsWithIds.put(R.id.tv_room_pk, 9);
        sViewsWithIds.put(R.id.tv_relation, 10);
        sViewsWithIds.put(R.id.tv_room_player, 11);
        sViewsWithIds.put(R.id.tv_room_mixer, 12);
        sViewsWithIds.put(R.id.tv_room_effect, 13);
        sViewsWithIds.put(R.id.tv_room_share, 14);
        sViewsWithIds.put(R.id.tv_room_min, 15);
    }

    public RoomMenuBinding(DataBindingComponent bindingComponent, View root) {
        // The count 16 is the fifteen mapped IDs plus the root slot.
        this(bindingComponent, root, d(root, 16, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private RoomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument has the TextView type, so only their order keeps them correct: slot 10
        // (tv_relation) comes first and slot 5 (tv_room_bg) second.
        super(bindingComponent, root, 
              (TextView) bindings[10],
              (TextView) bindings[5],
              (TextView) bindings[6],
              (TextView) bindings[13],
              (TextView) bindings[1],
              (TextView) bindings[2],
              (TextView) bindings[8],
              (TextView) bindings[4],
              (TextView) bindings[3],
              (TextView) bindings[7],
              (TextView) bindings[15],
              (TextView) bindings[12],
              (TextView) bindings[9],
              (TextView) bindings[11]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Any non-zero value makes b() return true, and 0x1 stays until a() sets the flag to zero.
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
        // Reading under the lock pairs with the locked writes in the constructor and in a(), so a
        // thread sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
