package diamond

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * The diamond send sheet, in its plainest form (no file opens it): a text, a count (from 1) at
 * [price] diamonds each against the opener's [balance]; its recharge button opens the wallet's
 * recharge sheet (DialogActionClickDispatcher kind 1), the count steps up (MineClickDispatcher 1) and
 * the send (FragmentClickDispatcher 1) hands text and count to [onSend].
 */
class DiamondSendDialog : DialogFragment() {
    /** Hears the recharge sheet's status; the sheet shows no balance of its own to refresh. */
    class Callback(private val dialog: DiamondSendDialog) : (String) -> Unit {
        override fun invoke(status: String) {
        }
    }

    var price = 0
    var balance = 0
    var onSend: ((String, Int) -> Unit)? = null
    var etContent: EditText? = null
    var tvCount: TextView? = null
    var tvTotal: TextView? = null

    fun unitPrice(): Int = price

    fun count(): Int = tvCount?.text?.toString()?.toIntOrNull() ?: 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        etContent = EditText(context)
        tvCount = TextView(context).apply { text = "1" }
        tvTotal = TextView(context).apply { text = "本条" + price + "钻石" }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(etContent)
            addView(tvCount)
            addView(tvTotal)
        }
    }
}
