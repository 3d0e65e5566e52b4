/*
 * Base binding that stores a header's left and right images, a list and a title text in final
 * fields, each assigned once from what a subclass passes. ivLeft and ivRight share a type, so no
 * cast checks their order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  public final ImageView ivLeft;

  public final ImageView ivRight;

  public final RecyclerView rvList;

  public final TextView tvTitle;

  public ListHeaderBinding(final Object bindingComponent, final View root,
      ImageView ivLeft, ImageView ivRight, RecyclerView rvList,
      TextView tvTitle) {
    super(root, 0, bindingComponent);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
