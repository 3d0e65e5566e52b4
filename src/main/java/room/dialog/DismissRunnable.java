/*
 * Runnable that closes the PkResultDialog it was given when run; PkResultDialog posts it on its
 * view to fire after three seconds.
 */
package room.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissRunnable implements Runnable {

    public final PkResultDialog dialog;

    public DismissRunnable(PkResultDialog pkResultDialog) {
        this.dialog = pkResultDialog;
    }

    @Override
    public final void run() {
        int i = PkResultDialog.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(this.dialog, "this$0");
        this.dialog.dismiss();
    }
}
