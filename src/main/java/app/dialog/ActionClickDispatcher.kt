/*
 * Routes a click to one of six behaviours, chosen by the integer kind given at construction, and
 * casts target to the type that branch expects. A kind that does not match the runtime type of
 * target throws ClassCastException on the first click. The branches close dialogs, call callbacks
 * the target exposes, open the wallet recharge flow through an ARouter service, press back on an
 * activity, or build a popup that shows the room notice. No state is shared between clicks, so
 * each click does its work from scratch.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.star.cosmo.common.router.AWalletService
import com.star.cosmo.mine.ui.settings.MessageNoticeActivity
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import compose.ComposeDialog
import diamond.DiamondTipDialog
import room.RoomTipDialog
import com.alibaba.android.arouter.launcher.ARouter

class ActionClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val type = kind
        val source = target
        when (type) {
            0 -> {
                // The dialog is dismissed before its callback runs, and the callback receives the
                // clicked view; with no callback set the click only closes the dialog.
                val dialog = source as ActionTipDialog
                dialog.dismiss()
                val callback = dialog.onActionClick
                if (callback != null) {
                    callback.invoke(view)
                }
                return
            }
            1 -> {
                val dialog = source as DiamondTipDialog
                ARouter.getInstance()
                // The wallet service is looked up by its route path and cast to AWalletService;
                // the recharge flow gets a callback that wraps the tip dialog.
                val service = ARouter.getInstance().build("/module_wallet/AWalletServiceImpl").navigation()
                (service as AWalletService).showRecharge(DiamondTipDialog.WalletCallback(dialog))
                return
            }
            2 -> {
                val dialog = source as ComposeDialog
                val listener = dialog.listener
                // The listener always receives the fixed string "composes"; if it is null the
                // click does nothing.
                listener?.confirm("composes")
                return
            }
            3 -> {
                val activity: ComponentActivity = source as MessageNoticeActivity
                // Pressing back here lets the activity close the same way a system back press
                // would.
                activity.onBackPressed()
                return
            }
            4 -> {
                val dialog: DialogFragment = source as RoomTipDialog
                dialog.dismiss()
                return
            }
            else -> {
                val fragment = source as RoomBaseFragment
                // The room info is read from the fragment's view model at click time; if no value
                // is loaded yet, notice is null and the popup is built without it.
                val bean: RoomInfoBean? = fragment.viewModel().roomInfo.value
                val notice = bean?.notice
                val context: Context? = fragment.context
                val popupInfo = PopupInfo()
                popupInfo.r = true
                val popupView = InputConfirmPopupView(context)
                popupView.f = null
                // The room notice text is passed to the popup through g, and the other fields are
                // cleared to null.
                popupView.g = notice
                popupView.h = null
                popupView.l = null
                popupView.popupInfo = popupInfo
                popupView.show()
                return
            }
        }
    }
}
