package room.dialog;

import androidx.fragment.app.DialogFragment;

/**
 * A room dialog that RankItemClickListener (type 2) closes.
 */
public class RoomDialogFragment extends DialogFragment {
}
