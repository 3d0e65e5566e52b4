package dialogs;

import androidx.fragment.app.DialogFragment;

/** A dialog whose close button (NavigationClickListener2 kind 1) dismisses it. */
public class CloseableDialog extends DialogFragment {
    public static final int STABILITY = 0;
}
