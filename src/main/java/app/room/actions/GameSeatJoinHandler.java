/*
 * Takes a room id from a Function1 call and either tells the user they are already in that room or
 * asks the shared RoomManager to enter it. GameSeatEnterCallback handles the result of the enter
 * call.
 */
package app.room.actions;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.GameRoomBaseFragment;

import room.RoomManager;
import toast.ToastUtils;

public final class GameSeatJoinHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameRoomBaseFragment room;

    public GameSeatJoinHandler(GameRoomBaseFragment gameRoomBaseFragment) {
        super(1);
        this.room = gameRoomBaseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Number throws ClassCastException here.
        int roomId = ((Number) obj).intValue();
        GameRoomBaseFragment gameRoomBaseFragment = this.room;
        // When the passed id equals the current room's id (for example 1024 and 1024), only a
        // toast appears and no enter call is made.
        if (gameRoomBaseFragment.getRoomId() == roomId) {
            ToastUtils.show("你已在房间中");
        } else {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            FragmentActivity activity = gameRoomBaseFragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            RoomManager roomManager = RoomManager.Companion.getInstance();
            GameSeatEnterCallback gameSeatEnterCallback = new GameSeatEnterCallback(gameRoomBaseFragment, roomId);
            roomManager.enterRoom(activity, roomId, gameSeatEnterCallback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
