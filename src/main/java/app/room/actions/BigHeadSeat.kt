package app.room.actions

import androidx.lifecycle.lifecycleScope
import app.binding.RoomBaseSeatBinding
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.ui.roombase.PartyRoomFragment
import com.star.cosmo.room.ui.roombase.RoomBaseFragment
import kotlinx.coroutines.launch

/** Shows seat on the screen's big-head seat: the party room's (BigHeadProgressJob) or the game room's (progressBigHead). */
fun RoomBaseFragment.showBigHead(seat: SeatBean) {
    val fragment = this
    lifecycleScope.launch {
        if (fragment is PartyRoomFragment) {
            BigHeadProgressJob(fragment, seat)()
        } else if (binding is RoomBaseSeatBinding) {
            progressBigHead(seat)
        }
    }
}
