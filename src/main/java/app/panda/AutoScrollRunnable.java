/*
 * Runnable that moves the dialog's list on by one step: each run writes a debug log line and calls
 * scrollToNextPosition on the dialog given at construction.
 */
package app.panda;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AutoScrollRunnable implements Runnable {
    public final PandaGameDialog dialog;

    public AutoScrollRunnable(PandaGameDialog pandaGameDialog) {
        this.dialog = pandaGameDialog;
    }

    @Override
    public final void run() {
        int i = PandaGameDialog.SCROLL_IDLE;
        PandaGameDialog pandaGameDialog = this.dialog;
        Intrinsics.checkNotNullParameter(pandaGameDialog, "this$0");
        Log.d("PandaGameDialog", "autoScrollRunnable");
        pandaGameDialog.scrollToNextPosition();
    }
}
