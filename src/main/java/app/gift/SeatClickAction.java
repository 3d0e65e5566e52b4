package app.gift;

import com.star.cosmo.room.bean.SeatBean;

public final class SeatClickAction extends mm.l_2 implements lm.l_2<SeatBean, yl.n_2> {

    public final SeatBean seat;

    public SeatClickAction(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public final yl.n_2 invoke(SeatBean clickedSeat) {
        mm.k_2.f(clickedSeat, "it");
        // Uses the seat captured at construction, not the seat passed in.
        RoomMicManager.selectUser(String.valueOf(this.seat.getUserName()), false, false);
        return yl.n_2.a;
    }
}
