/*
 * Routes a click to one of six actions, picked by kind, with target cast to the type each branch
 * needs. The actions cover cancelling a confirm dialog, opening wallet recharge for the diamond
 * send dialog, and closing two dialogs. They also open a guardian sender's home page, or build an
 * action sheet for a moment on the comment screen. A kind paired with the wrong target type fails
 * with ClassCastException when the click happens.
 */
package app.dialog

import app.ui2.ActionSheetDialog
import android.view.View
import androidx.fragment.app.DialogFragment
import cn.hainanlexu.cjyy.R
import com.star.cosmo.common.router.AWalletService
import com.star.cosmo.room.bean.GuardianBean
import com.star.cosmo.room.ui.dialog.panda.GamePandaObtainDialog
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.ui.CommentActivity
import app.square.CommentActionCallback
import app.square.CommentRefreshCallback
import diamond.DiamondSendDialog
import room.RoomNoticeDialog
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils

class DialogActionClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val type = kind
        val source = target
        when (type) {
            0 -> {
                val dialog = source as CancelConfirmDialog
                // The dismiss happens before negativeClick, so the listener runs after the dialog
                // has started closing.
                dialog.dismiss()
                val listener = dialog.listener
                listener?.negativeClick()
                return
            }
            1 -> {
                val dialog = source as DiamondSendDialog
                ARouter.getInstance()
                // Recharge runs through the wallet module's service found by route path, and the
                // result comes back through a callback bound to this dialog.
                val service = ARouter.getInstance().build("/module_wallet/AWalletServiceImpl").navigation()
                (service as AWalletService).showRecharge(DiamondSendDialog.Callback(dialog))
                return
            }
            2 -> {
                val dialog: DialogFragment = source as RoomNoticeDialog
                dialog.dismiss()
                return
            }
            3 -> {
                val dialog: DialogFragment = source as GamePandaObtainDialog
                dialog.dismiss()
                return
            }
            4 -> {
                val item = source as GuardianBean.GuardianBeanItem
                // A sender user_id of 0 marks a hidden sender, so a toast reading "神秘人"
                // (mysterious person) is shown instead of a profile page.
                if (item.sender_user_info.user_id == 0) {
                    ToastUtils.show("神秘人")
                } else {
                    // Any other id opens the personal home page, with the id passed under the
                    // "extraCommon" extra.
                    ARouter.getInstance().build("/module_main/PersonalHomePageActivity")
                        .withInt("extraCommon", item.sender_user_info.user_id).navigation()
                }
                return
            }
            else -> {
                val activity = source as CommentActivity
                // The current details must be loaded before this click; the !! throws
                // NullPointerException when currentDetails() returns null.
                val details: MomentsDetails = activity.currentDetails()!!
                val sheet: ActionSheetDialog
                val listener: ActionSheetDialog.OptionSelectListener
                // The owner of the moment gets a single "删除" (delete) option handled by
                // CommentRefreshCallback. Other users get "举报" (report) and "拉黑" (block), handled
                // by CommentActionCallback.
                if (details.isMine) {
                    sheet = ActionSheetDialog(activity)
                    sheet.setItems(listOf("删除"))
                    listener = CommentRefreshCallback(activity)
                } else {
                    sheet = ActionSheetDialog(activity)
                    sheet.setItems(listOf("举报", "拉黑"))
                    // The icons list lines up with the item list by index: the first icon goes
                    // with report, the second with block.
                    sheet.icons = listOf(R.mipmap.common_report_circle_icon, R.mipmap.common_alert_triangle_icon)
                    listener = CommentActionCallback(activity)
                }
                // The listener is attached before show(), so a selection made as soon as the sheet
                // appears is still delivered.
                sheet.optionSelectListener = listener
                sheet.show()
                return
            }
        }
    }
}
