package room.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A room action sheet whose action button (DialogClickListener's default kind, SwitchClickListener3
 * kind 2) runs RoomActionTask for it.
 */
class RoomActionDialog : BottomSheetDialogFragment() {
    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_STATE = 0
    }
}
