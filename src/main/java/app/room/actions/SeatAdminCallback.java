package app.room.actions;

import app.gift.AppState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The own-seat sheet's actions (SeatOwnerDialog, opened by SeatClickListener and RoomBaseFragment.openSelfSeatMenu): "open_mic" turns the
 * local mic on or off, "leave_seat" leaves seat seatIndex.
 */
public final class SeatAdminCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final com.star.cosmo.room.ui.roombase.RoomBaseFragment fragment;
    public final int seatIndex;

    public SeatAdminCallback(com.star.cosmo.room.ui.roombase.RoomBaseFragment fragment, int seatIndex) {
        super(1);
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public Unit invoke(String action) {
        if ("open_mic".equals(action)) {
            AppState.instance.toggleMic();
        } else if ("leave_seat".equals(action)) {
            AppState.instance.leaveSeat();
        }
        return Unit.INSTANCE;
    }
}
