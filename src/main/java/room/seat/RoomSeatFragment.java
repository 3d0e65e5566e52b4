package room.seat;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;
import com.star.cosmo.room.ui.roombase.SeatSwitchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A seat area placed in the room screen (room.dialog.DialogClickHandler kind 2 is its seat tap): the
 * room's view model (the room screen's, with the tapped seat in selectedSeat), and the empty seat's
 * option, taking it.
 */
public class RoomSeatFragment extends Fragment {
    public RoomBaseViewModel roomViewModel;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomViewModel = new ViewModelProvider(requireParentFragment()).get(RoomBaseViewModel.class);
    }

    /** The empty seat's option: the selected seat (or seat index when none is selected) is taken. */
    public void showSeatOptions(int index) {
        SeatBean seat = roomViewModel.getSelectedSeat().getValue();
        SeatSwitchKt.switchSeat(roomViewModel, seat != null ? seat.getIndex() : index);
    }

    /** The seat manager sheet's seat callback: it hears the seat the sheet picked; nothing follows from it. */
    public static final class SeatOptionCallback extends Lambda<Unit> implements Function1<SeatBean, Unit> {
        public final SeatBean seat;

        public SeatOptionCallback(SeatBean seat) {
            super(1);
            this.seat = seat;
        }

        @Override
        public Unit invoke(SeatBean picked) {
            return Unit.INSTANCE;
        }
    }
}
