/*
 * Runnable that calls refresh on the CapsuleToysDialog it was built with. The null check throws if
 * that dialog was null.
 */
package room.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class CapsuleToysRefreshRunnable implements Runnable {
    public final CapsuleToysDialog dialog;

    public CapsuleToysRefreshRunnable(CapsuleToysDialog capsuleToysDialog) {
        this.dialog = capsuleToysDialog;
    }

    @Override
    public final void run() {
        int stable = CapsuleToysDialog.$stable;
        CapsuleToysDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.refresh();
    }
}
