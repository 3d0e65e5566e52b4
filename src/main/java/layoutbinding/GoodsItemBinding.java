/*
 * Declares final typed references to six views of one item layout: a container, close and item
 * images, and name, count and price texts. A subclass constructor supplies every view, and each
 * field is assigned once there and never changes afterwards.
 */
package layoutbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsItemBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final ImageView ivClose;

  public final ImageView ivGoods;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvPrice;

  public GoodsItemBinding(Object _bindingComponent, View _root,
      FrameLayout flContainer, ImageView ivClose, ImageView ivGoods, TextView tvName,
      TextView tvNum, TextView tvPrice) {
    super(_root, 0, _bindingComponent);
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }
}
