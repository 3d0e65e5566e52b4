/*
 * Base binding that keeps a panel's root FrameLayout, close image and list in final fields, each
 * set once in the constructor from what a subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
  public final FrameLayout flRoot;

  public final ImageView ivClose;

  public final RecyclerView rvList;

  public ListPanelBinding(final Object bindingComponent, final View root,
      FrameLayout flRoot, ImageView ivClose, RecyclerView rvList) {
    super(root, 0, bindingComponent);
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }
}
