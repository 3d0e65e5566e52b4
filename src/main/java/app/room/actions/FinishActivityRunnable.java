/*
 * Runnable that, when run, finishes the activity hosting the given game room fragment.
 */
package app.room.actions;

import app.room.actions.GameRoomFragment;

public final class FinishActivityRunnable implements Runnable {
    public final GameRoomFragment fragment;

    public FinishActivityRunnable(GameRoomFragment gameRoomFragment) {
        this.fragment = gameRoomFragment;
    }

    @Override
    public final void run() {
        int i = GameRoomFragment.REQUEST_CODE;
        GameRoomFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A detached fragment is skipped, because requireActivity throws when there is no host.
        if (this$0.isAdded()) {
            this$0.requireActivity().finish();
        }
    }
}
