package wallet;

import app.dialog.PasswordBottomSheet;

/**
 * The payment flow's password step as PasswordBottomSheet knows it: the handler the sheet hands the
 * entered wallet password or the cancel to. No file starts a payment flow that shows the sheet.
 */
public final class PayHelper {
    private PayHelper() {
    }

    public static final class PayFlow {
        private PayFlow() {
        }

        /** What the flow does with the sheet's result. */
        public abstract static class PasswordHandler implements PasswordBottomSheet.PasswordCallback {
        }
    }
}
