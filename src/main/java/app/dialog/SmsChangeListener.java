/*
 * Watches the code field of PasswordBottomSheet. Once the field reports a complete code, it hands
 * the code to the sheet's callback and schedules the same delayed PasswordSheetCloseRunnable step
 * that the cancel path uses.
 */
package app.dialog;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

import kotlin.jvm.internal.Intrinsics;

public final class SmsChangeListener implements SmsConfirmationView.OnChangeListener {
    public final PasswordBottomSheet dialog;
    public final SmsConfirmationView smsView;

    public SmsChangeListener(PasswordBottomSheet passwordBottomSheet, SmsConfirmationView smsConfirmationView) {
        this.dialog = passwordBottomSheet;
        this.smsView = smsConfirmationView;
    }

    @Override // com.fraggjkee.smsconfirmationview.SmsConfirmationView.OnChangeListener
    public final void onCodeChange(String code, boolean isComplete) {
        PasswordBottomSheet passwordBottomSheet = this.dialog;
        Intrinsics.checkNotNullParameter(passwordBottomSheet, "this$0");
        // Partial codes are ignored: the callback sees only complete input, and it is called again
        // each time the field reports completion.
        if (isComplete) {
            passwordBottomSheet.callback.onCodeEntered(code);
            SmsConfirmationView smsConfirmationView = this.smsView;
            Intrinsics.checkNotNullExpressionValue(smsConfirmationView, "sms");
            smsConfirmationView.clearFocus();
            smsConfirmationView.postDelayed(new PasswordSheetCloseRunnable(passwordBottomSheet, 2, smsConfirmationView), 100L);
        }
    }
}
