/*
 * Binds an edit form with a LinearLayout root, passing its two edit fields, a cover image and
 * three text views to EditInfoBinding. After the views are stored, the root is tagged with this
 * binding and a dirty bit is set. The requested rebind pass then runs executeBindings, which
 * clears it.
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

import cn.hainanlexu.cjyy.R;

public final class EditCoverBinding extends EditInfoBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * dirtyFlags
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public EditCoverBinding(final DataBindingComponent bindingComponent, final View root) {
    // 7 is the root slot plus the six ids put in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.d(root, 7, sViewsWithIds));
  }

  // bindings holds the layout's views at the indexes set in sViewsWithIds; index 0 is the root view.
  private EditCoverBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The arguments follow EditInfoBinding's parameter order, not slot order: et_notice (6),
    // et_title (4), iv_cover (2), tv_notice (5), tv_save (1), tv_title (3).
    super(bindingComponent, root,
        (EditText) bindings[6],
        (EditText) bindings[4],
        (ImageView) bindings[2],
        (TextView) bindings[5],
        (TextView) bindings[1],
        (TextView) bindings[3]);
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
    EditCoverBinding.sViewsWithIds.put(R.id.tv_save, 1);
    EditCoverBinding.sViewsWithIds.put(R.id.iv_cover, 2);
    EditCoverBinding.sViewsWithIds.put(R.id.tv_title, 3);
    EditCoverBinding.sViewsWithIds.put(R.id.et_title, 4);
    EditCoverBinding.sViewsWithIds.put(R.id.tv_notice, 5);
    EditCoverBinding.sViewsWithIds.put(R.id.et_notice, 6);
  }
}
