/*
 * Binding for a number-input purchase layout that maps nine IDs to slots 1 to 9, with slot 0 for
 * the root. The root itself goes to the superclass as the first FrameLayout, and slot 1
 * (ff_root_2) goes as the second. The constructor then tags the root with this binding and sets
 * the dirty flag that b() reads and a() clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.hainanlexu.cjyy.R;

public final class NumberInputBinding extends AbstractPurchaseNumberBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ff_root_2, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_minus, 4);
        sViewsWithIds.put(R.id.et_input_num, 5);
        sViewsWithIds.put(R.id.iv_add, 6);
        sViewsWithIds.put(R.id.iv_purchase, 7);
        sViewsWithIds.put(R.id.tv_balance, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public NumberInputBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 is the nine mapped IDs plus root slot 0.
        this(bindingComponent, root, d(root, 10, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private NumberInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
              (EditText) bindings[5],
              (FrameLayout) bindings[0],
              (FrameLayout) bindings[1],
              (ImageView) bindings[6],
              (ImageView) bindings[9],
              (ImageView) bindings[2],
              (ImageView) bindings[4],
              (ImageView) bindings[7],
              (TextView) bindings[8],
              (TextView) bindings[3]);
        // setTag(null) clears the plain tag, which Android stores apart from the keyed tag set on
        // the next line, so the two do not collide.
        flRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        e();
    }

    // Clears the dirty flags once the bindings have run.
    @Override
    public final void a() {
        // The write takes the same lock as b(), so a reader never sees a half-written long.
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
