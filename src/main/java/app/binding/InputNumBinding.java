/*
 * Binds a number-entry layout with a LinearLayout root by casting four of its views and passing
 * them to AbstractInputNumBinding. sViewsWithIds is filled in the static block before any instance
 * exists. The constructor tags the root with this binding, sets one dirty bit and requests a
 * rebind, and executeBindings clears the bits when that pass runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

public final class InputNumBinding extends AbstractInputNumBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public InputNumBinding(final DataBindingComponent bindingComponent, final View root) {
    // 6 is the root slot plus the five ids put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.d(root, 6, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private InputNumBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot 4 is et_input_num, 2 is iv_close, 3 is rv_list and 5 is tv_confirm. Each cast must
    // match the view type in the layout or construction fails.
    super(bindingComponent, root,
        (EditText) bindings[4],
        (ImageView) bindings[2],
        (RecyclerView) bindings[3],
        (TextView) bindings[5]);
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
    InputNumBinding.sViewsWithIds.put(R.id.tv_title, 1);
    InputNumBinding.sViewsWithIds.put(R.id.iv_close, 2);
    InputNumBinding.sViewsWithIds.put(R.id.rv_list, 3);
    InputNumBinding.sViewsWithIds.put(R.id.et_input_num, 4);
    InputNumBinding.sViewsWithIds.put(R.id.tv_confirm, 5);
  }
}
