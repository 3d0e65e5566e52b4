/*
 * Fills the room's big-head seat view from a SeatBean once the fragment is resumed. An empty seat
 * gets its avatar, mute state and charm reset. An occupied seat gets its avatar, name, talking
 * state, mute state, countdown and charm set, and its charm text opens a charm dialog when tapped.
 * A final step overrides charm visibility for the isPk room type.
 */
package app.room.actions

import android.graphics.Color
import androidx.lifecycle.withResumed
import app.binding.RoomBaseSeatBinding
import app.util.UserUtils
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import room.dialog.SeatCharmDialog

internal suspend fun RoomBaseFragment.progressBigHead(seat: SeatBean) {
    // The block runs only while the lifecycle is at least RESUMED, so the caller suspends until
    // the fragment gets there.
    lifecycle.withResumed {
        com.blankj.utilcode.util.LogUtils.i(
            "mBigHeadMainUser",
            viewModel.bigHeadSeat.value?.toJson()
        )
        // An empty seat resets mute and charm to zero, so a previous occupant's values do not stay
        // on screen.
        if (UserUtils.isEmpty(seat.userId)) {
            (binding!! as RoomBaseSeatBinding).avatarView.clear()
            (binding!! as RoomBaseSeatBinding).avatarView.setMuteStatus(0)
            (binding!! as RoomBaseSeatBinding).avatarView.setCharm(0)
            (binding!! as RoomBaseSeatBinding).avatarView.setCharmVisible(seat.isOffScore)
        } else {
            (binding!! as RoomBaseSeatBinding).avatarView.setCharmVisible(seat.isOffScore)
            (binding!! as RoomBaseSeatBinding).avatarView.setCharm(seat.seatScore)
            seat.userAvatar?.run {
                (binding!! as RoomBaseSeatBinding).avatarView.avatarFrameView.setAvatarUrl(
                    this
                )
            }
            (binding!! as RoomBaseSeatBinding).avatarView.tvSeatName.text = seat.userName
            (binding!! as RoomBaseSeatBinding).avatarView.tvSeatName.setTextColor(Color.WHITE)
            (binding!! as RoomBaseSeatBinding).avatarView.showTalking(seat.isTalk)
            (binding!! as RoomBaseSeatBinding).avatarView.setMuteStatus(1)
            // The mute status is set to 1 first and cleared to 0 here, so the final status is 1
            // only when isUserMute is true.
            if (!seat.isUserMute) {
                (binding!! as RoomBaseSeatBinding).avatarView.setMuteStatus(0)
            }
            // A countdown starts only for an endTime still in the future, so a zero or past
            // endTime starts nothing.
            if (seat.endTime > System.currentTimeMillis()) {
                (binding!! as RoomBaseSeatBinding).avatarView.startCountdown(seat.endTime)
            }
            bindSeatExtras(seat)
            (binding!! as RoomBaseSeatBinding).avatarView.tvCharm.setOnClickListener {
                // The dialog opens only outside model_type 2. userName must be non-null, and
                // userId must parse as an Int, or the tap throws.
                if (viewModel.roomInfo.value?.model_type != 2) {
                    seat.userId?.let { userId ->
                        val userName = seat.userName!!
                        val userNum = Integer.parseInt(userId)
                        val seatCharmDialog = SeatCharmDialog(userName, userNum)
                        seatCharmDialog.show(activity?.supportFragmentManager!!, seatCharmDialog.tag)
                    }
                }
            }
        }
        // This runs after both branches and overrides their charm visibility: model_type 2 forces
        // it visible, and any other type uses isOffScore.
        val isPk = viewModel.roomInfo.value?.model_type == 2
        if (isPk) {
            (binding!! as RoomBaseSeatBinding).avatarView.setCharmVisible(true)
        } else {
            (binding!! as RoomBaseSeatBinding).avatarView.setCharmVisible(seat.isOffScore)
        }
    }
}
