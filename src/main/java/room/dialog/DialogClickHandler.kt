/*
 * One click listener shared by several room screens, where the type given at construction decides
 * both how target is cast and what a click does, so the two must match or the cast throws. Type 0
 * swaps the input dialog for the loudspeaker dialog, type 1 swaps the room-info sheet for the
 * seating-type picker, and type 2 handles a tap on the selected seat. Any other value forwards to
 * the bottom bar's callback. On seat taps, managers and the owner get seat controls, while others
 * can only open a chat with the seated user.
 */
package room.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.room.ui.dialog.InputMessageDialog
import com.star.cosmo.room.view.bottombar.BottomBarView
import app.chat.ChatMode
import toast.ToastUtils
import app.listeners.ChatHelper
import app.history.ChatRepository
import room.seat.RoomSeatFragment
import app.gift.AppState

class DialogClickHandler(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> { val r = target as InputMessageDialog
                val speaker = LoudSpeakerDialog(r.roomId)
                // The speaker dialog is shown on whatever activity is on top, which must be a
                // FragmentActivity for the cast to hold; the input dialog is dismissed only
                // afterwards.
                val activity = ActivityUtils.getTopActivity()
                speaker.show((activity as FragmentActivity).supportFragmentManager, speaker.tag)
                r.dismiss()
            }
            1 -> { val r = target as RoomInfoDialogFragment
                // The sheet is dismissed first, yet its parentFragmentManager is still used below
                // to show the picker.
                r.dismiss()
                val room = r.roomInfo
                // Passes the room's current seating type, or 0 when roomInfo is null, with a
                // callback bound to the room-info fragment.
                val dialog = SeatingTypeDialog(room?.seating_type ?: 0, RoomInfoDialogFragment.SeatingTypeCallback(r))
                dialog.show(r.parentFragmentManager, dialog.tag)
            }
            2 -> { val r = target as RoomSeatFragment
                val model = r.roomViewModel
                // The manager flag comes from isUserOnline for the current user id; either it or
                // room ownership grants seat control.
                val isManager = model.isUserOnline(AppState.getUserId())
                val isOwner = AppState.getInstance().isRoomOwner(AppState.getUserId())
                // Only managers or the owner may operate on a seat.
                val canManage = isManager || isOwner
                val roomSeatBean = r.roomViewModel.selectedSeat.value
                var dialog: SeatManagerDialog? = null
                // A null or empty userId means the seat is free: managers get the seat options,
                // others a tip.
                if (roomSeatBean?.userId.isNullOrEmpty()) {
                    if (canManage) {
                        r.showSeatOptions(0)
                    } else {
                        ToastUtils.showTip("你不是管理员，不能操作")
                    }
                } else {
                    if (canManage) {
                        val seatBean = r.roomViewModel.selectedSeat.value
                        val roomDetail = r.roomViewModel.roomInfo.value
                        // The manage dialog is built only when room info, the seat and its userId
                        // are all present, otherwise dialog stays null and the show below does
                        // nothing; userId must be numeric, since toInt throws on anything else.
                        if (roomDetail != null) {
                            if (seatBean != null) {
                                val userId = seatBean.userId
                                if (userId != null) {
                                    val item = r.roomViewModel.getSeatByUserId(userId.toInt())
                                    dialog = SeatManagerDialog(
                                        roomDetail, userId.toInt(), seatBean.index,
                                        seatBean, canManage, item?.isSeatMute ?: false, RoomSeatFragment.SeatOptionCallback(seatBean))
                                }
                            }
                            dialog?.show(r.childFragmentManager, dialog.tag)
                        }
                    } else {
                        val userId = roomSeatBean?.userId
                        // The !! cannot fail, since the outer check ruled out a null or empty
                        // userId; the chat opens, after loading its history, only when the id
                        // parses as an integer.
                        if (userId!!.toIntOrNull() != null) {
                            val list = ChatRepository.loadHistory(userId)
                            ChatHelper.openChat(userId, ChatMode.defaultMode.value, list, false)
                        }
                    }
                }
            }
            else -> { val r = target as BottomBarView
                // Any other type treats target as the bottom bar and calls its callback, if one is
                // set.
                r.callback?.onAction()
            }
        }
    }
}
