package room.dialog

import app.gift.AppState
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The seat manager sheet's 抱下麦 (launched by app.dialog.DialogClickListener#3): an owner or admin
 * ([isAdmin]) takes the user off the seat in the voice room (the sheet's seatStatus is the seat's
 * index); [onDone] hears the voice room's code (the sheet closes on it).
 */
class RemoveFromSeatTask(
    private val dialog: SeatManagerDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onDone: (Int) -> Unit,
    private val isAdmin: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isAdmin) {
            ToastUtils.show("你不是管理员，不能操作")
            return
        }
        val code = suspendCoroutine { cont ->
            val room = AppState.getInstance().voiceRoom
            if (room == null) cont.resume(-1) else room.kickSeat(dialog.seatStatus) { code, _ -> cont.resume(code) }
        }
        if (code != 0) ToastUtils.show("抱下麦失败")
        onDone(code)
    }
}
