package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click listener the dialogs hand their buttons to, by mode. Mode 3 is the OK of the seat
 * relation's result (RelationResultDialog), which closes it.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ModeClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 3) {
            ((DialogFragment) target).dismiss();
        }
    }
}
