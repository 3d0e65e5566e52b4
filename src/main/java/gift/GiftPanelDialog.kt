package gift

import androidx.fragment.app.DialogFragment

/** A gift panel with a count to send; GiftDialogClickDispatcher's default kind selects 100. */
class GiftPanelDialog : DialogFragment() {
    var count = 1

    fun selectCount(count: Int) {
        this.count = count
    }
}
