package dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A goods detail dialog; its close button (BoxDialogClickListener kind 3) dismisses it.
 */
public final class GoodsDetailDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
}
