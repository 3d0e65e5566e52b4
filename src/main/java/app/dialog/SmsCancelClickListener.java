/*
 * Handles the close icon of PasswordBottomSheet. It tells the sheet's callback that entry was
 * cancelled, drops focus from the code field and, 100 ms later, runs a PasswordSheetCloseRunnable
 * of kind 2 on that field.
 */
package app.dialog;

import android.view.View;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCancelClickListener implements View.OnClickListener {
    public final PasswordBottomSheet dialog;
    public final SmsConfirmationView smsView;

    public SmsCancelClickListener(PasswordBottomSheet passwordBottomSheet, SmsConfirmationView smsConfirmationView) {
        this.dialog = passwordBottomSheet;
        this.smsView = smsConfirmationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PasswordBottomSheet passwordBottomSheet = this.dialog;
        Intrinsics.checkNotNullParameter(passwordBottomSheet, "this$0");
        // cancel() runs before any view work, so the callback is told of the cancel even if the
        // delayed step is dropped because the view has left the window.
        passwordBottomSheet.callback.cancel();
        SmsConfirmationView smsConfirmationView = this.smsView;
        Intrinsics.checkNotNullExpressionValue(smsConfirmationView, "sms");
        smsConfirmationView.clearFocus();
        smsConfirmationView.postDelayed(new PasswordSheetCloseRunnable(passwordBottomSheet, 2, smsConfirmationView), 100L);
    }
}
