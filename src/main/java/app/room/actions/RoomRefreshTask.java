/*
 * Runnable that asks the party room's view model to reload the seat user score list for the room
 * id read at run time.
 */
package app.room.actions;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

public final class RoomRefreshTask implements Runnable {
    public final PartyRoomFragment roomFragment;

    public RoomRefreshTask(PartyRoomFragment partyRoomFragment) {
        this.roomFragment = partyRoomFragment;
    }

    @Override
    public final void run() {
        PartyRoomFragment partyRoomFragment = this.roomFragment;
        // Throws NullPointerException if the task was built with a null fragment.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partyRoomFragment, "this$0");
        partyRoomFragment.getViewModel().getSeatUserScoreList(partyRoomFragment.getRoomId());
    }
}
