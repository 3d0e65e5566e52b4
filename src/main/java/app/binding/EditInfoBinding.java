/*
 * Base binding for an edit form that keeps two edit fields, a cover image and three text views in
 * final fields. Each is stored as given, in alphabetical parameter order, so a subclass must pass
 * them in that order. Swapping two views of the same type would not fail at runtime.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditInfoBinding extends ViewDataBinding {
  public final EditText etNotice;

  public final EditText etTitle;

  public final ImageView ivCover;

  public final TextView tvNotice;

  public final TextView tvSave;

  public final TextView tvTitle;

  public EditInfoBinding(final Object bindingComponent, final View root,
      EditText etNotice, EditText etTitle, ImageView ivCover,
      TextView tvNotice, TextView tvSave, TextView tvTitle) {
    super(root, 0, bindingComponent);
    this.etNotice = etNotice;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.tvNotice = tvNotice;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }
}
