/*
 * Routes clicks from mine, settings and purchase dialogs to one of six actions, chosen by kind,
 * with target cast to the type that branch expects. Two branches lower a purchase count shown in a
 * bound text view, never below 1. Another raises a diamond message count and recomputes its total
 * price. The rest focus an SMS code view and show the keyboard, press back on the privacy settings
 * screen, or report action code 7 before dismissing.
 */
package mine

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.fraggjkee.smsconfirmationview.SmsConfirmationView
import com.star.cosmo.mine.ui.settings.PrivacySettingActivity
import databinding.DialogGiftBuyBinding
import databinding.DialogPropBuyBinding
import diamond.DiamondSendDialog
import gift.GiftBuyDialog
import room.MoreActionDialog
import room.PropBuyDialog

class MineClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val type = kind
        val source = target
        when (type) {
            0 -> {
                val confirmationView = source as SmsConfirmationView
                // The soft keyboard is requested only if the view actually took focus, because
                // showSoftInput needs a focused view.
                if (confirmationView.requestFocus()) {
                    val systemService = confirmationView.context.getSystemService("input_method")
                    (systemService as InputMethodManager).showSoftInput(confirmationView, 0)
                }
                return
            }
            1 -> {
                val dialog = source as DiamondSendDialog
                val countView: TextView? = dialog.tvCount
                // The new count, count() + 1, is written to tvCount first, then read back and
                // parsed to compute the total.
                countView?.text = (dialog.count() + 1).toString()
                val updatedCountView = dialog.tvCount
                val count = (updatedCountView?.text).toString().toInt()
                val totalView: TextView? = dialog.tvTotal
                // The total is unit price times the new count: with count 3 and unit price 10, the
                // text becomes "本条30钻石" (30 diamonds for this one).
                totalView?.text = "本条" + dialog.unitPrice() * count + "钻石"
                return
            }
            2 -> {
                val activity: ComponentActivity = source as PrivacySettingActivity
                activity.onBackPressed()
                return
            }
            3 -> {
                val dialog = source as PropBuyDialog
                val binding: DialogPropBuyBinding = dialog.binding
                // tvCount must hold a decimal integer, because toInt throws NumberFormatException
                // for any other text.
                var count = binding.tvCount.text.toString().toInt()
                // The count stays at 1 or above: "3" becomes "2", while "1" is left unchanged.
                if (count > 1) {
                    count--
                    val currentBinding: DialogPropBuyBinding = dialog.binding
                    currentBinding.tvCount.text = count.toString()
                }
                return
            }
            4 -> {
                val dialog = source as MoreActionDialog
                val callback = dialog.onActionClick
                // Action code 7 is passed to the callback before the dialog is dismissed.
                callback?.invoke(7)
                dialog.dismiss()
                return
            }
            else -> {
                val dialog = source as GiftBuyDialog
                val binding: DialogGiftBuyBinding = dialog.binding
                // This is the same decrement as for the prop dialog: tvCount must be an integer,
                // and it never drops below 1.
                var count = binding.tvCount.text.toString().toInt()
                if (count > 1) {
                    count--
                    val currentBinding: DialogGiftBuyBinding = dialog.binding
                    currentBinding.tvCount.text = count.toString()
                }
                return
            }
        }
    }
}
