package widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A bar of options; a picked option's code goes to onOptionClick (GiftDialogClickDispatcher kind 1 picks option 3). */
class OptionBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var onOptionClick: ((Int) -> Unit)? = null
}
