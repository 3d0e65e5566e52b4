/*
 * Base binding that keeps two text views in final fields, each set once in the constructor from
 * what a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualTextBinding extends ViewDataBinding {
  public final TextView tvClean;

  public final TextView tvClose;

  public DualTextBinding(final Object bindingComponent, final View root,
      TextView tvClean, TextView tvClose) {
    super(root, 0, bindingComponent);
    this.tvClean = tvClean;
    this.tvClose = tvClose;
  }
}
