/*
 * Binds a goods card layout by passing its views to GoodsCardBaseBinding, with the root
 * FrameLayout itself going in as flRoot. The constructor then clears the root's tag, stores the
 * binding on it and sets one dirty bit before requesting a rebind. executeBindings clears the
 * bits, and hasPendingBindings reports whether any are left.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

public final class GoodsCardBinding extends GoodsCardBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public GoodsCardBinding(final DataBindingComponent bindingComponent, final View root) {
    // 8 is the root slot plus the seven ids put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.d(root, 8, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private GoodsCardBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 0 is the root view, so flRoot and root are the same FrameLayout. tvNum2 takes tv_num_2
    // from slot 6.
    super(bindingComponent, root,
        (FrameLayout) bindings[0],
        (ImageView) bindings[7],
        (ImageView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[6]);
    // Because flRoot is the root, this clears the root's own tag before the dataBinding tag is set
    // on the next line.
    this.flRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    GoodsCardBinding.sViewsWithIds.put(R.id.iv_goods, 1);
    GoodsCardBinding.sViewsWithIds.put(R.id.tv_name, 2);
    GoodsCardBinding.sViewsWithIds.put(R.id.tv_num, 3);
    GoodsCardBinding.sViewsWithIds.put(R.id.iv_goods_2, 4);
    GoodsCardBinding.sViewsWithIds.put(R.id.tv_name_2, 5);
    GoodsCardBinding.sViewsWithIds.put(R.id.tv_num_2, 6);
    GoodsCardBinding.sViewsWithIds.put(R.id.iv_close, 7);
  }
}
