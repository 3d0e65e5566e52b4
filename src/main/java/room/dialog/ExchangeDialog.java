package room.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * The exchange dialog as app.listeners.ToolbarClickListener kind 3 knows it: a dialog whose
 * context opens the wallet page. No file builds or shows it yet.
 */
public class ExchangeDialog extends DialogFragment {
}
