package roomdialog

import app.ui2.JsonUtils
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import room.dialog.SeatManagerDialog
import toast.ToastUtils
import kotlin.coroutines.Continuation

/**
 * The seat manager sheet's 设为管理 / 取消管理 (launched by guild.ClickDispatcher#2): the owner makes
 * the seat's user an admin, or takes the role away when the sheet says the user is one
 * (v1/room/setRoomAdmin); the sheet closes.
 */
class SeatManagerCoroutine(
    private val dialog: SeatManagerDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = JsonUtils.buildJsonPair("room_id", dialog.roomInfo.room_id, "to_user_id", dialog.seatNo)
        params.put("is_set_admin", if (dialog.isManager) 0 else 1)
        val response = executeRequest { dialog.popup?.api?.setRoomAdmin(room.dialog.RoomCommonRepository.createJsonBody(params)) }
        ToastUtils.show(if (response?.code == 200) (if (dialog.isManager) "已取消管理" else "已设为管理") else response?.msg)
        dialog.dismiss()
    }
}
