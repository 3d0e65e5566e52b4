package compose

import androidx.fragment.app.DialogFragment

/** The compose dialog: its confirm (ActionClickDispatcher kind 2) tells the listener. */
class ComposeDialog : DialogFragment() {
    interface Listener {
        fun confirm(key: String)
    }

    var listener: Listener? = null
}
