package room.seat;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click callback for SeatPageFragment taking (seat, index). It forwards both to the page's listener
 * with a third argument of 0. A null listener drops the click.
 */
public final class SeatAdapterClickHandler extends Lambda implements Function2 {
    public final SeatPageFragment owner;

    public SeatAdapterClickHandler(SeatPageFragment page) {
        super(2);
        this.owner = page;
    }

    @Override
    public final Object invoke(Object bean, Object obj2) {
        SeatBean seatBean = (SeatBean) bean;
        int seatIndex = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(seatBean, "item");
        SeatPageFragment page = this.owner;
        RoomSeatViewModel.SeatClickListener seatClickListener = page.listener;
        if (seatClickListener != null) {
            seatClickListener.onSeatClick(seatBean, seatIndex, 0);
        }
        return Unit.INSTANCE;
    }
}
