/*
 * Base binding for an input form that keeps two edit fields, a close image, the form's
 * LinearLayout and a submit text in final fields. Each is stored as passed; etFirst and etSecond
 * share a type, so swapping them would not fail.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  public final EditText etFirst;

  public final EditText etSecond;

  public final ImageView ivClose;

  public final LinearLayout llForm;

  public final TextView tvSubmit;

  public InputFormBinding(final Object bindingComponent, final View root,
      EditText etFirst, EditText etSecond, ImageView ivClose,
      LinearLayout llForm, TextView tvSubmit) {
    super(root, 0, bindingComponent);
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.ivClose = ivClose;
    this.llForm = llForm;
    this.tvSubmit = tvSubmit;
  }
}
