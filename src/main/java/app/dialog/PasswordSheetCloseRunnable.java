package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Closes the password sheet after its code was entered or cancelled: hides the keyboard of the
 * code field, then dismisses the sheet. The callers pass kind 2, the only one.
 */
public final class PasswordSheetCloseRunnable implements Runnable {
    public final PasswordBottomSheet sheet;
    public final int kind;
    public final View field;

    public PasswordSheetCloseRunnable(PasswordBottomSheet sheet, int kind, View field) {
        this.sheet = sheet;
        this.kind = kind;
        this.field = field;
    }

    @Override
    public void run() {
        InputMethodManager keyboard = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        if (sheet.isAdded()) {
            sheet.dismissAllowingStateLoss();
        }
    }
}
