package app.room.actions

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.CoroutineScope

/** The seat area's PK start (SeatClickListener action 1): starts the PK of room roomId (StartPkLoader). */
class ResumeCoroutine(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StartPkLoader(viewModel, roomId).load()
    }
}
