package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click of a dialog's own buttons; the kind picks the action. Kind 3: closes the dialog (the DD key
 * purchase result's close and confirm buttons, room.dialog.PurchaseSuccessDialog).
 */
public final class ActionClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            ((DialogFragment) target).dismiss();
        }
    }
}
