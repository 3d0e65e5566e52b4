package room

import androidx.fragment.app.DialogFragment

/**
 * A "more" actions sheet in its plainest form (no file opens it): a pick hands its action code to
 * onActionClick (FragmentClickDispatcher 3, MineClickDispatcher 4) and closes the sheet.
 */
class MoreActionDialog : DialogFragment() {
    var onActionClick: ((Int) -> Unit)? = null
}
