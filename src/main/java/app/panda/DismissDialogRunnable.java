/*
 * Delayed task that closes a PurchaseSuccessDialog.
 */
package app.panda;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogRunnable implements Runnable {
    public final PurchaseSuccessDialog fragment;

    public DismissDialogRunnable(PurchaseSuccessDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        PurchaseSuccessDialog fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean stateSaved = fragment.isStateSaved();
        // Dismissal is skipped once the fragment's state is saved, since committing the dismissal
        // after that point throws IllegalStateException.
        if (!stateSaved) {
            fragment.dismiss();
        }
    }
}
