/*
 * Binds a layout with a LinearLayout root and two text views, handing them to DualTextBinding. It
 * then runs the same dirty-flag cycle: the constructor sets one bit and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any remain.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

public final class CloseCleanBinding extends DualTextBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public CloseCleanBinding(final DataBindingComponent bindingComponent, final View root) {
    // 3 is the root slot plus the two ids put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.d(root, 3, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private CloseCleanBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // tv_clean sits at slot 2 and tv_close at slot 1, so the reversed indexes put each view in the
    // matching tvClean and tvClose field. Both are TextView, so a swap would not fail a cast.
    super(bindingComponent, root,
        (TextView) bindings[2],
        (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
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
    CloseCleanBinding.sViewsWithIds.put(R.id.tv_close, 1);
    CloseCleanBinding.sViewsWithIds.put(R.id.tv_clean, 2);
  }
}
