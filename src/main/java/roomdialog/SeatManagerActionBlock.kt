package roomdialog

import kotlinx.coroutines.CoroutineScope
import room.dialog.SeatManagerDialog
import toast.ToastUtils
import kotlin.coroutines.Continuation

/**
 * The seat manager sheet's recount row (launched by roomui.FragmentClickListener2#2): the seat's
 * score is cleared (v1/seat/clearSeatScore, the seat by its index, the user by id), then the sheet
 * closes when [dismiss] says so.
 */
class SeatManagerActionBlock(
    private val dialog: SeatManagerDialog,
    @Suppress("UNUSED_PARAMETER") seat: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val dismiss: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = dialog.popup?.clearSeatScore(dialog.roomInfo.room_id, dialog.seatStatus, dialog.seatNo)
        ToastUtils.show(if (response?.code == 200) "麦位计数清除成功" else "麦位计数清除失败 ${response?.msg}")
        if (dismiss) dialog.dismiss()
    }
}
