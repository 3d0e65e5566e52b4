/*
 * Routes a click to one of five gift- and room-dialog actions, chosen by kind, with target cast to
 * the type that branch needs. The actions confirm and close a dialog, report option 3 from an
 * option bar, close a room hint dialog, open a gift-quantity picker, or set the gift count to 100.
 * The quantity picker is attached to the dialog's gift-number anchor, and its selection callback
 * gets the count text view and the dialog.
 */
package app.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.star.cosmo.room.ui.dialog.RoomSelectGiftDialog
import com.star.cosmo.room.view.NumSelectAttachPopup
import gift.GiftPanelDialog
import room.RoomTipDialog as RoomHintDialog
import room.dialog.RankSelectListener as SelectPopupCallback
import widget.OptionBar

class GiftDialogClickDispatcher(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val type = kind
        val source = target
        when (type) {
            0 -> {
                val dialog = source as ConfirmDialog
                // The dismiss comes first; the listener then receives the clicked view.
                dialog.dismiss()
                val listener = dialog.listener
                listener?.invoke(view)
                return
            }
            1 -> {
                val bar = source as OptionBar
                val callback = bar.onOptionClick
                // The option bar's callback receives the fixed index 3; with no callback set
                // nothing happens.
                callback?.invoke(3)
                return
            }
            2 -> {
                val dialog: DialogFragment = source as RoomHintDialog
                dialog.dismiss()
                return
            }
            3 -> {
                val dialog = source as RoomSelectGiftDialog
                // tvGiftNum must be set before this click, because the !! throws when it is null.
                val numView: TextView = dialog.tvGiftNum!!
                val popup = NumSelectAttachPopup(dialog.hostContext)
                val popupInfo = PopupInfo()
                popupInfo.r = false
                // The popup is attached to the dialog's giftNumAnchor view, so it appears next to
                // the gift number control.
                popupInfo.f = dialog.giftNumAnchor
                popupInfo.p = true
                popup.popupInfo = popupInfo
                val shown: BasePopupView = popup.show()
                val shownPopup = shown as NumSelectAttachPopup
                // The callback is set after show(), and it receives the popup, the count view and
                // the dialog so that a chosen number can be written back.
                popup.setCallback(SelectPopupCallback(popup, numView, dialog))
                return
            }
            else -> {
                val panel = source as GiftPanelDialog
                // This click selects a gift count of exactly 100.
                panel.selectCount(100)
                return
            }
        }
    }
}
