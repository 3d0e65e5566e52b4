/*
 * Populates a PartyRoomFragment's seat view from one SeatBean inside withResumed, so the binding
 * is touched only while the fragment is resumed. The own user is handled by showSelf alone. Any
 * other user gets avatar, name, talking, mute, countdown and charm set, plus a view-model load of
 * their info. Clicking the charm label opens a SeatCharmDialog, which is skipped when the seat has
 * no name.
 */
package app.room.actions

import android.graphics.Color
import androidx.lifecycle.withResumed
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.PartyRoomFragment
import room.dialog.SeatCharmDialog
import user.UserUtils

// Fills the big-head seat view once the fragment is resumed.
internal class BigHeadProgressJob(
    private val fragment: PartyRoomFragment,
    private val seat: SeatBean,
) {
    suspend operator fun invoke() {
        fragment.lifecycle.withResumed {
            if (UserUtils.isSelf(seat.userId)) {
                fragment.binding.seatView.showSelf()
            } else {
                seat.userId?.let { fragment.viewModel.loadOtherUserInfo(it) }
                seat.userAvatar?.let {
                    fragment.binding.seatView.setAvatar(
                        it
                    )
                }
                fragment.binding.seatView.tvSeatName.text = seat.userName
                fragment.binding.seatView.tvSeatName.setTextColor(Color.WHITE)
                fragment.binding.seatView.setTalking(seat.isTalk)
                // Mute status starts at 1 and becomes 0 only when the seat user is not muted.
                fragment.binding.seatView.setMuteStatus(1)
                if (!seat.isUserMute) {
                    fragment.binding.seatView.setMuteStatus(0)
                }
                // The countdown appears only when endTime, compared in epoch milliseconds, is
                // still in the future.
                if (seat.endTime > System.currentTimeMillis()) {
                    fragment.binding.seatView.setCountdown(seat.endTime)
                }
                PartyRoomFragment.setCharm(seat, fragment)
                fragment.binding.seatView.tvCharm.setOnClickListener {
                    if (seat.userName.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    seat.userId?.let { id ->
                        val dialog = SeatCharmDialog(seat.userName!!, id.toInt())
                        dialog.show(fragment.activity?.supportFragmentManager!!, dialog.tag)
                    }
                }
            }
        }
    }
}
