package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/** Closes the dialog it is given (the headline input's cancel button, kind 1). */
public final class DismissClickListener implements View.OnClickListener {
    public final DialogFragment dialog;
    public final int kind;

    public DismissClickListener(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
