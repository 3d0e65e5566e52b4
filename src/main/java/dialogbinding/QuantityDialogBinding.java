/*
 * Wraps one TextView supplied by the caller, which serves both as the count text and as the root
 * returned by getRoot.
 */
package dialogbinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The quantity dialog's view: its count text. */
public class QuantityDialogBinding implements ViewBinding {
    public final TextView countText;

    public QuantityDialogBinding(TextView countText) {
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return countText;
    }
}
