package app.room.actions;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The seat manager sheet's seat callback (SeatClickListener): it hears the seat the sheet picked; nothing follows from it. */
public final class RelationActivityPresenter extends Lambda<Unit> implements Function1<SeatBean, Unit> {
    public final SeatBean seat;

    public RelationActivityPresenter(SeatBean seat) {
        super(1);
        this.seat = seat;
    }

    @Override
    public Unit invoke(SeatBean picked) {
        return Unit.INSTANCE;
    }
}
