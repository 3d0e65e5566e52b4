/*
 * Row click callback taking a seat and its position, which it forwards to the page fragment's seat
 * click listener with a fixed third argument of 0. The listener is read at click time, so one
 * stored later through onSeatBeanUpdated takes effect, and while it is null clicks are dropped.
 */
package room.seat;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.message.RoomSeatViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SeatItemClickHandler extends Lambda implements Function2 {
    public final SeatPageFragment owner;

    public SeatItemClickHandler(SeatPageFragment seatPageFragment) {
        super(2);
        this.owner = seatPageFragment;
    }

    @Override
    public final Object invoke(Object bean, Object obj2) {
        SeatBean item = (SeatBean) bean;
        int position = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        SeatPageFragment seatPageFragment = this.owner;
        RoomSeatViewModel.SeatClickListener seatClickListener = seatPageFragment.listener;
        if (seatClickListener != null) {
            seatClickListener.onSeatClick(item, position, 0);
        }
        return Unit.INSTANCE;
    }
}
