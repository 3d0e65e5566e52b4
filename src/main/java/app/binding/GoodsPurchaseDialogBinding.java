/*
 * Binding for a goods purchase dialog layout. A static table gives each view ID a slot, and the
 * public constructor passes that table and the slot count to d. The private constructor casts the
 * slots and passes them to the superclass constructor, then tags the root with this binding and
 * marks it dirty. a() clears that flag and b() reports it, both under the instance lock.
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

public final class GoodsPurchaseDialogBinding extends AbstractGoodsPurchaseBinding {

    /**
     * Slot numbers must stay within the array size passed in the constructor, here 1 to 10.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_goods, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.iv_goods_2, 4);
        sViewsWithIds.put(R.id.tv_times, 5);
        sViewsWithIds.put(R.id.iv_minus, 6);
        sViewsWithIds.put(R.id.et_input_num, 7);
        sViewsWithIds.put(R.id.iv_add, 8);
        sViewsWithIds.put(R.id.iv_purchase, 9);
        sViewsWithIds.put(R.id.tv_balance, 10);
    }

    public GoodsPurchaseDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 covers slots 0 to 10: slot 0 for the root and slots 1 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, d(root, 11, sViewsWithIds));
    }

    // Views are mapped once and indexed as in sViewsWithIds; index 0 is the root.
    private GoodsPurchaseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
              (EditText) bindings[7],
              (ImageView) bindings[8],
              (ImageView) bindings[1],
              (ImageView) bindings[2],
              (ImageView) bindings[6],
              (ImageView) bindings[9],
              (TextView) bindings[10],
              (TextView) bindings[3],
              (TextView) bindings[5]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Android stores this keyed tag apart from the plain tag cleared just above, so the two
        // calls do not overwrite each other.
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
