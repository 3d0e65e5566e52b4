package app.room.actions;

import androidx.fragment.app.Fragment;

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel;

/** The room's actions page over the room screen's view model, whose room info it opens (RoomClickListener kind 3). */
public final class RoomActionsFragment extends Fragment {
    private final RoomBaseViewModel viewModel;

    public RoomActionsFragment(RoomBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The form the system restores the page in, which has no view model. */
    public RoomActionsFragment() {
        this(null);
    }

    public RoomBaseViewModel getViewModel() {
        return viewModel;
    }
}
