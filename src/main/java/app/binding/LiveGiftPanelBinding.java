/*
 * Binding for a gift panel layout that maps 24 view IDs to slots 1 to 24, with slot 0 for the
 * root. It hands sixteen of the slots to the superclass in that class's parameter order. After
 * tagging the root with itself, it sets the dirty flag, which a() clears and b() reads under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.hainanlexu.cjyy.R;

import com.tencent.qgame.animplayer.AnimView;

public final class LiveGiftPanelBinding extends AbstractLiveGiftPanelBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 (all bits set), so b() already reports pending work before the constructor
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_bg, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_center, 3);
        sViewsWithIds.put(R.id.iv_center_2, 4);
        sViewsWithIds.put(R.id.ll_singing_btn, 5);
        sViewsWithIds.put(R.id.iv_1, 6);
        sViewsWithIds.put(R.id.iv_10, 7);
        sViewsWithIds.put(R.id.iv_100, 8);
        sViewsWithIds.put(R.id.ll_switch, 9);
        sViewsWithIds.put(R.id.ll_balance, 10);
        sViewsWithIds.put(R.id.iv_coin, 11);
        sViewsWithIds.put(R.id.tv_balance, 12);
        sViewsWithIds.put(R.id.fl_btn, 13);
        sViewsWithIds.put(R.id.sw_anim, 14);
        sViewsWithIds.put(R.id.sw_rank, 15);
        sViewsWithIds.put(R.id.ll_left, 16);
        sViewsWithIds.put(R.id.iv_rule, 17);
        sViewsWithIds.put(R.id.iv_record, 18);
        sViewsWithIds.put(R.id.iv_rank, 19);
        sViewsWithIds.put(R.id.iv_pool, 20);
        sViewsWithIds.put(R.id.iv_AllRecord, 21);
        sViewsWithIds.put(R.id.iv_close, 22);
        sViewsWithIds.put(R.id.fl_progress, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
    }

    public LiveGiftPanelBinding(DataBindingComponent bindingComponent, View root) {
        // The count 25 is one more than the highest slot, 24, so every index read below is in
        // range.
        this(bindingComponent, root, d(root, 25, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private LiveGiftPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (iv_center) is cast to AnimView rather than ImageView, and slot 10 (ll_balance)
        // is cast to LinearLayout. Those layout entries must be of those types, or the cast fails
        // during construction.
        super(bindingComponent, root, 
              (ImageView) bindings[6],
              (ImageView) bindings[7],
              (ImageView) bindings[8],
              (ImageView) bindings[21],
              (ImageView) bindings[2],
              (AnimView) bindings[3],
              (ImageView) bindings[4],
              (ImageView) bindings[22],
              (ImageView) bindings[20],
              (ImageView) bindings[19],
              (ImageView) bindings[18],
              (ImageView) bindings[17],
              (LinearLayout) bindings[10],
              (ImageView) bindings[14],
              (ImageView) bindings[15],
              (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The write is synchronized because a long assignment is not guaranteed to be atomic
        // without it. The lock also makes the new value visible to a thread that calls b().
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
