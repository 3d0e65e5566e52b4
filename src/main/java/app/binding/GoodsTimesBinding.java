/*
 * Binds a goods-times layout by passing its root FrameLayout and six child views to
 * AbstractGoodsTimesBinding. The static block fills sViewsWithIds before any instance is made. The
 * constructor then clears flRoot's tag, tags the root with this binding and sets a dirty bit, and
 * the requested rebind runs executeBindings, which clears the bits.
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

public final class GoodsTimesBinding extends AbstractGoodsTimesBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public GoodsTimesBinding(final DataBindingComponent bindingComponent, final View root) {
    // 8 is the root slot plus the seven ids put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.d(root, 8, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private GoodsTimesBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // After the root, iv_close (7), iv_continue (6) and iv_goods (1) are cast to ImageView. Then
    // iv_singing_times (4), iv_times (2) and tv_goods (3) are cast to TextView, so each cast must
    // match the view type in the layout or construction fails.
    super(bindingComponent, root,
        (FrameLayout) bindings[0],
        (ImageView) bindings[7],
        (ImageView) bindings[6],
        (ImageView) bindings[1],
        (TextView) bindings[4],
        (TextView) bindings[2],
        (TextView) bindings[3]);
    flRoot.setTag(null);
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
    GoodsTimesBinding.sViewsWithIds.put(R.id.iv_goods, 1);
    GoodsTimesBinding.sViewsWithIds.put(R.id.iv_times, 2);
    GoodsTimesBinding.sViewsWithIds.put(R.id.tv_goods, 3);
    GoodsTimesBinding.sViewsWithIds.put(R.id.iv_singing_times, 4);
    GoodsTimesBinding.sViewsWithIds.put(R.id.iv_goods_2, 5);
    GoodsTimesBinding.sViewsWithIds.put(R.id.iv_continue, 6);
    GoodsTimesBinding.sViewsWithIds.put(R.id.iv_close, 7);
  }
}
