/*
 * Routes clicks from controls inside dialog fragments to one of five actions, chosen by kind,
 * after casting host to the dialog type that branch expects. One branch checks a diamond-priced
 * message: an empty message is rejected, too little balance opens recharge, and otherwise a send
 * task runs in the dialog's lifecycle scope. Other branches open the wallet screen, report an
 * action code to a callback, or close a bottom sheet.
 */
package app.dialog
import androidx.lifecycle.lifecycleScope

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.router.AWalletService
import kotlinx.coroutines.launch
import diamond.DiamondSendDialog
import diamond.DiamondSendDialog.Callback as RechargeCallback
import diamond.SendMessageTask
import gift.GiftBuyDialog
import room.MoreActionDialog
import room.PropBuyDialog
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils

class FragmentClickDispatcher(
    private val host: DialogFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val type = kind
        val source = host
        when (type) {
            0 -> {
                val sheet: BottomSheetDialogFragment = source as OptionsBottomSheet
                sheet.dismiss()
                return
            }
            1 -> {
                val dialog = source as DiamondSendDialog
                val input: EditText? = dialog.etContent
                // The message text is read from etContent at click time; an empty result stops the
                // send with a "内容不可为空" (content cannot be empty) toast.
                val content = (input?.text).toString()
                if (content.isEmpty()) {
                    ToastUtils.show("内容不可为空")
                } else {
                    val unitPrice = dialog.unitPrice()
                    // The total cost is count times unit price. With count 3 and unit price 10 the
                    // cost is 30, so a balance of 25 sends the user to recharge, while a balance
                    // of 30 or more sends the message.
                    if (dialog.count() * unitPrice > dialog.balance) {
                        ToastUtils.show("钻石不足")
                        ARouter.getInstance()
                        val service = ARouter.getInstance().build("/module_wallet/AWalletServiceImpl").navigation()
                        (service as AWalletService).showRecharge(RechargeCallback(dialog))
                    } else {
                        // The send task runs in the dialog's lifecycleScope, so it is cancelled
                        // when the dialog's lifecycle is destroyed.
                        dialog.lifecycleScope.launch(block = SendMessageTask(dialog, content, null))
                    }
                }
                return
            }
            2 -> {
                val fragment: Fragment = source as PropBuyDialog
                ARouter.getInstance()
                // The wallet screen is opened by route path, using the dialog's context, which is
                // null if the fragment is detached.
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.context)
                return
            }
            3 -> {
                val dialog = source as MoreActionDialog
                val callback = dialog.onActionClick
                // Action code 5 is passed to the callback before dismiss, so the handler runs
                // while the dialog is still showing.
                callback?.invoke(5)
                dialog.dismiss()
                return
            }
            else -> {
                val fragment: Fragment = source as GiftBuyDialog
                ARouter.getInstance()
                ARouter.getInstance().build("/module_wallet/WalletActivityV2").navigation(fragment.context)
                return
            }
        }
    }
}
