/*
 * Click handler for a seat that selects that seat's user by name through
 * RoomMicManager.selectUser, with both flags false.
 */
package app.gift;

import com.star.cosmo.room.bean.SeatBean;

public final class SeatClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<SeatBean, kotlin.Unit> {

    public final SeatBean seat;

    public SeatClickAction(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public final kotlin.Unit invoke(SeatBean clickedSeat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickedSeat, "it");
        // The seat given to the constructor is used, and clickedSeat is only null-checked. A null
        // name becomes the text "null" through String.valueOf.
        RoomMicManager.selectUser(String.valueOf(this.seat.getUserName()), false, false);
        return kotlin.Unit.INSTANCE;
    }
}
