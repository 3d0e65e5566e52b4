/*
 * Builds the quantity-entry binding from an inflated root. A static map ties each view id to an
 * array slot, the private constructor casts the slots into the base class fields, and then one
 * binding pass is marked as pending. a() and b() clear and read the dirty flags under the same
 * instance lock the constructor uses.
 */
package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

public final class InputNumDialogBindingImpl extends InputNumDialogBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot numbers here must match the casts in the private constructor, e.g. et_input_num is slot
    // 6 and bindings[6] becomes etInputNum; slot 0 is not in the map and is cast to the
    // FrameLayout stored as flContainer.
    sViewsWithIds.put(R.id.iv_num_tag_left, 1);
    sViewsWithIds.put(R.id.iv_goods_left, 2);
    sViewsWithIds.put(R.id.tv_name_left, 3);
    sViewsWithIds.put(R.id.tv_price_left, 4);
    sViewsWithIds.put(R.id.iv_minus, 5);
    sViewsWithIds.put(R.id.et_input_num, 6);
    sViewsWithIds.put(R.id.iv_add, 7);
    sViewsWithIds.put(R.id.tv_max, 8);
    sViewsWithIds.put(R.id.iv_confirm, 9);
    sViewsWithIds.put(R.id.iv_close, 10);
  }

  public InputNumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // collects the root and the views with ids of the layout
    this(bindingComponent, root, ViewDataBinding.d(root, 11, sViewsWithIds));
  }

  private InputNumDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (EditText) bindings[6], (FrameLayout) bindings[0], (ImageView) bindings[7],
        (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[5],
        (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4]);
    this.flContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // A single dirty bit replaces the initial -1, so b() answers true until a() resets the flags
    // to zero.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // request the first binding pass
    this.e();
  }

  // the layout binds no expressions, so running the bindings only clears the dirty flags
  @Override
  public final void a() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  // a rebind is pending while dirty flags remain
  @Override
  public final boolean b() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }
}
