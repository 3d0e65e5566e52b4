package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

public final class RankListBinding extends AbstractRankListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public RankListBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root in slot 0 and rv_list in slot 1.
        this(bindingComponent, root, d(root, 2, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private RankListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is the only view handed to the superclass, and the root must be a LinearLayout
        // for the cast that follows.
        super(bindingComponent, root, 
              (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Pending until a() resets it.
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
