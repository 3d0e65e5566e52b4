package roomdialogs;

import androidx.fragment.app.DialogFragment;

import com.star.cosmo.room.bean.SeatBean;

import kotlin.jvm.functions.Function1;

/** The @-a-seat picker: TaggedClickListener kind 4 hands the picked seat to onSeatSelected. */
public final class AtSeatDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    public Function1 onSeatSelected;
    public SeatBean selectedSeat;
}
