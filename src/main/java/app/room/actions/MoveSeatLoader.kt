/*
 * Sends a hold-seat request for the view model's current room and the given seat index and only
 * logs the reply message; a null roomId returns before any request.
 */
package app.room.actions

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

class MoveSeatLoader(private val viewModel: RoomBaseViewModel, private val seatIndex: Int) {
    suspend fun load() {
        val roomId = viewModel.roomId ?: return
        // Room id goes first and the seat index second in this call.
        viewModel.repository.request { holdSeat(roomId, seatIndex, viewModel.repository) }
            .catch { throwable -> LogUtils.e("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", throwable.toString()) }
            .collect {
                LogUtils.i(it.msg)
                when (it.code) {
                    200 -> {
                    }
                    500 -> {
                    }
                }
            }
    }
}
