/*
 * Takes a room id from a Function1 call. If it is the current room, the user is told they are
 * already in it. Otherwise the shared RoomManager is asked to enter that room, with
 * SeatEnterCallback carrying the seat index fixed at construction.
 */
package app.room.actions;

import androidx.fragment.app.FragmentActivity;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import room.RoomManager;
import toast.ToastUtils;

public final class SeatJoinHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final RoomBaseFragment room;
    /**
     * Fixed at construction and passed to SeatEnterCallback along with the room id.
     */
    public final int seatIndex;

    public SeatJoinHandler(RoomBaseFragment room, int seatIndex) {
        super(1);
        this.room = room;
        this.seatIndex = seatIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int roomId = ((Number) obj).intValue();
        RoomBaseFragment roomBaseFragment = this.room;
        // A matching id (for example 1024 and 1024) gives only the toast; no enter call is made.
        if (roomBaseFragment.getRoomId() == roomId) {
            ToastUtils.show("你已在房间中");
        } else {
            // requireActivity throws IllegalStateException when the fragment is not attached.
            FragmentActivity activity = roomBaseFragment.requireActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            RoomManager roomManager = RoomManager.Companion.getInstance();
            SeatEnterCallback seatEnterCallback = new SeatEnterCallback(roomBaseFragment, this.seatIndex, roomId);
            roomManager.enterRoom(activity, roomId, seatEnterCallback);
        }
        return kotlin.Unit.INSTANCE;
    }
}
