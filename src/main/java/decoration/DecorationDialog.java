package decoration;

import androidx.fragment.app.DialogFragment;

/** The decoration sheet whose close TaggedClickListener kind 1 serves. */
public final class DecorationDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
}
