package app.room.actions;

import android.app.Activity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

/**
 * SeatJoinHandler's answer from the room manager, which left the voice room: on a non-empty answer
 * the room is left on the server too, and the screen closes to open room roomId (pendingRoom); the
 * seat index is the seat picked in it.
 */
public final class SeatEnterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RoomBaseFragment room;
    public final int seatIndex;
    public final int roomId;

    public SeatEnterCallback(RoomBaseFragment room, int seatIndex, int roomId) {
        super(1);
        this.room = room;
        this.seatIndex = seatIndex;
        this.roomId = roomId;
    }

    @Override
    public final Object invoke(Object obj) {
        String answer = (String) obj;
        if (answer.length() > 0) {
            room.getViewModel().exitRoom(room.getRoomId());
            room.pendingRoom = new kotlin.Pair<>(roomId, answer);
            Activity activity = room.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
