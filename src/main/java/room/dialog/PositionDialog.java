package room.dialog;

import androidx.fragment.app.DialogFragment;

/** The seat position sheet whose rows PositionClickListener serves; its listener only reads INIT_FLAG. */
public final class PositionDialog extends DialogFragment {
    public static final int INIT_FLAG = 0;
}
