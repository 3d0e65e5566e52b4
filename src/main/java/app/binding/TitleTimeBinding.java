/*
 * Binds a layout with a LinearLayout root by casting four text views and passing them to
 * MicRelationDialogBinding. The static block fills sViewsWithIds before any instance is made. The
 * constructor tags the root with this binding, sets one dirty bit and requests a rebind.
 * hasPendingBindings reports true until executeBindings clears the bits in that pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

public final class TitleTimeBinding extends MicRelationDialogBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public TitleTimeBinding(final DataBindingComponent bindingComponent, final View root) {
    // 6 is the root slot plus the five ids put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.d(root, 6, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private TitleTimeBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The casts must match the view types in the layout: 2 is tv_group, 3 tv_cp, 1 btn_submit and
    // 5 tv_duration.
    super(bindingComponent, root,
        (TextView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Runs executeBindings later, not at once, so hasPendingBindings is true right after
    // construction.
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
    TitleTimeBinding.sViewsWithIds.put(R.id.btn_submit, 1);
    TitleTimeBinding.sViewsWithIds.put(R.id.tv_group, 2);
    TitleTimeBinding.sViewsWithIds.put(R.id.tv_cp, 3);
    TitleTimeBinding.sViewsWithIds.put(R.id.tv_title, 4);
    TitleTimeBinding.sViewsWithIds.put(R.id.tv_duration, 5);
  }
}
