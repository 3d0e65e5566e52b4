package room.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A room bottom sheet in its plainest form: no file opens it; app.listeners.ActionClickListener 1 closes it. */
public class RoomBottomSheetDialog extends BottomSheetDialogFragment {
    public static final int CLASS_INIT = 0;
}
