package app.room.actions;

import com.star.cosmo.room.ui.roombase.PartyRoomFragment;

/**
 * NavToHandler's answer from the room manager, which left the voice room for room roomId (a tap on
 * the top banner of another room): as SeatEnterCallback, with no seat picked.
 */
public final class JoinRoomCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SeatEnterCallback callback;

    public JoinRoomCallback(PartyRoomFragment room, int roomId) {
        super(1);
        this.callback = new SeatEnterCallback(room, -1, roomId);
    }

    @Override
    public final Object invoke(Object obj) {
        return callback.invoke(obj);
    }
}
