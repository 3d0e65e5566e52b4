/*
 * Base binding that stores a close image and two switches in final fields. scEarphone and
 * scMuteAll share a type, so a subclass passing them swapped would not fail a cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final SwitchCompat scEarphone;

  public final SwitchCompat scMuteAll;

  public SwitchSettingsBinding(final Object bindingComponent, final View root,
      ImageView ivClose, SwitchCompat scEarphone,
      SwitchCompat scMuteAll) {
    super(root, 0, bindingComponent);
    this.ivClose = ivClose;
    this.scEarphone = scEarphone;
    this.scMuteAll = scMuteAll;
  }
}
