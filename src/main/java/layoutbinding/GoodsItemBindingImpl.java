package layoutbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.hainanlexu.cjyy.R;

public final class GoodsItemBindingImpl extends GoodsItemBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 has no entry because it is the
   * root container.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor narrows it to the single pending bit.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.iv_goods, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_num, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  /**
   * The size 6 covers the root plus the five mapped ids. Adding a view needs both a new table
   * entry and a larger size.
   */
  public GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // collects the root and the views with ids of the layout
    this(bindingComponent, root, ViewDataBinding.d(root, 6, sViewsWithIds));
  }

  private GoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indexes must match the table: 5 is the close icon, 1 the goods image, and 2 to 4
    // the three texts.
    super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    this.flContainer.setTag(null);
    // Keeping the binding as a tag on the root lets it be found again from the view.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // One dirty bit marks the first pass as still owed, so b() returns true until a() clears it.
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
