package app.dialog

import android.view.View
import androidx.fragment.app.DialogFragment

/** A tip dialog whose action button (ActionClickDispatcher kind 0) closes it and hands the click on. */
class ActionTipDialog : DialogFragment() {
    var onActionClick: ((View) -> Unit)? = null
}
