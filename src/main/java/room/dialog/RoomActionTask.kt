package room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The room action sheet's action (RoomActionDialog): the sheet closes, on the main thread. */
class RoomActionTask(private val dialog: RoomActionDialog, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            dialog.dismiss()
        }
    }
}
