/*
 * Declares final typed references to the eleven views of a quantity-entry layout: an input field,
 * minus and add buttons, confirm and close images, an item image, name, price and tag texts, and a
 * maximum label. A subclass constructor passes each view in, and each field is set once there.
 */
package layoutbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputNumDialogBinding extends ViewDataBinding {
  public final EditText etInputNum;

  public final FrameLayout flContainer;

  public final ImageView ivAdd;

  public final ImageView ivClose;

  public final ImageView ivConfirm;

  public final ImageView ivGoodsLeft;

  public final ImageView ivMinus;

  /**
   * ivNumTagLeft holds a TextView despite its prefix, so callers set text on it, not an image.
   */
  public final TextView ivNumTagLeft;

  public final TextView tvMax;

  public final TextView tvNameLeft;

  public final TextView tvPriceLeft;

  public InputNumDialogBinding(Object _bindingComponent, View _root,
      EditText etInputNum, FrameLayout flContainer, ImageView ivAdd, ImageView ivClose,
      ImageView ivConfirm, ImageView ivGoodsLeft, ImageView ivMinus, TextView ivNumTagLeft,
      TextView tvMax, TextView tvNameLeft, TextView tvPriceLeft) {
    super(_root, 0, _bindingComponent);
    this.etInputNum = etInputNum;
    this.flContainer = flContainer;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.ivGoodsLeft = ivGoodsLeft;
    this.ivMinus = ivMinus;
    this.ivNumTagLeft = ivNumTagLeft;
    this.tvMax = tvMax;
    this.tvNameLeft = tvNameLeft;
    this.tvPriceLeft = tvPriceLeft;
  }
}
