package room.dialog;

import androidx.fragment.app.DialogFragment;

/** A choice among fixed options (SettingsClickListener 3 picks "120"); a pick closes it. */
public final class OptionDialog extends DialogFragment {
    public static final int CLASS_INIT = 0;
    public String selected;

    public void selectOption(String option) {
        selected = option;
        if (isAdded()) {
            dismiss();
        }
    }
}
