package room.dialog

import androidx.fragment.app.DialogFragment

/** A count picker: the count chosen (selectCount, e.g. the 10 button of RelationshipClickHandler kind 2). */
class CountDialog : DialogFragment() {
    var count = 1

    fun selectCount(count: Int) {
        this.count = count
    }
}
