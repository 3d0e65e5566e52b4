package dialogs;

import androidx.fragment.app.DialogFragment;

/** A dialog whose close button (MultiActionClickListener kind 1) dismisses it. */
public class DismissableDialog extends DialogFragment {
    public static final int STABILITY = 0;
}
