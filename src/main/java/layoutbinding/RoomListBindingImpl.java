package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.hainanlexu.cjyy.R;

public final class RoomListBindingImpl extends RoomListBinding {
  /**
   * The list is slot 1 and the close icon slot 2. Slot 0 is the root container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rv_list, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
  }

  /**
   * The size 3 is the root plus the two mapped ids.
   */
  public RoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // collects the root and the views with ids of the layout
    this(bindingComponent, root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds));
  }

  private RoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The close icon comes from slot 2 and the list from slot 1, following the base parameter
    // order.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[2], (RecyclerView) bindings[1]);
    this.flContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // One dirty bit marks the first pass as still owed, so hasPendingBindings() returns true until executeBindings() clears it.
      mDirtyFlags = 1L;
    }
    // request the first binding pass
    this.requestRebind();
  }

  // the layout binds no expressions, so running the bindings only clears the dirty flags
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  // a rebind is pending while dirty flags remain
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }
}
