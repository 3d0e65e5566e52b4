package app.room.actions;

import com.star.cosmo.room.ui.roombase.GameRoomBaseFragment;

/** GameSeatJoinHandler's answer from the room manager: as SeatEnterCallback, with no seat picked. */
public final class GameSeatEnterCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SeatEnterCallback callback;

    public GameSeatEnterCallback(GameRoomBaseFragment room, int roomId) {
        super(1);
        this.callback = new SeatEnterCallback(room, -1, roomId);
    }

    @Override
    public final Object invoke(Object obj) {
        return callback.invoke(obj);
    }
}
