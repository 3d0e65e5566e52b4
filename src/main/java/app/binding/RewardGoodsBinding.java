package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.hainanlexu.cjyy.R;

public final class RewardGoodsBinding extends AbstractGoodsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_goods, 3);
        sViewsWithIds.put(R.id.iv_times, 4);
        sViewsWithIds.put(R.id.iv_goods_2, 5);
        sViewsWithIds.put(R.id.iv_singing_times, 6);
        sViewsWithIds.put(R.id.iv_panda_times, 7);
        sViewsWithIds.put(R.id.iv_continue, 8);
    }

    public RewardGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots are the root plus eight ids.
        this(bindingComponent, root, d(root, 9, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private RewardGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order close, goods, add, name, times, price, so slots 1,
        // 2 (iv_goods), 8 (iv_continue), 7, 4, 3 go in that sequence. Each cast must match the layout's view type.
        super(bindingComponent, root, 
              (ImageView) bindings[1],
              (ImageView) bindings[2],
              (ImageView) bindings[8],
              (TextView) bindings[7],
              (TextView) bindings[4],
              (TextView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The flag is set before e() so that b() reports pending bindings until a() clears
            // them.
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
