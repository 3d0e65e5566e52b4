/*
 * Base binding for a goods card that stores its root FrameLayout, a close image, a goods image and
 * three text views in final fields. A subclass supplies them once through the constructor; the
 * text views share a type, so no cast checks their order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsCardBaseBinding extends ViewDataBinding {
  public final FrameLayout flRoot;

  public final ImageView ivClose;

  public final ImageView ivGoods;

  public final TextView tvName;

  public final TextView tvNum;

  public final TextView tvNum2;

  public GoodsCardBaseBinding(final Object bindingComponent, final View root,
      FrameLayout flRoot, ImageView ivClose, ImageView ivGoods,
      TextView tvName, TextView tvNum, TextView tvNum2) {
    super(root, 0, bindingComponent);
    this.flRoot = flRoot;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
  }
}
