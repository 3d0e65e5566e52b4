package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import app.ui2.JsonUtils
import toast.ToastUtils
import app.gift.AppState

/**
 * 执行开关麦请求，根据结果提示并关闭弹窗。
 */
internal class SeatMuteCoroutine(
    private val dialog: SeatManagerDialog,
    private val mikeStatus: Int,
    private val mute: Boolean,
) {
    suspend fun run() {
        // With no popup, box stays null and the failure toast is used.
        val box: BaseResponse<*>? = dialog.popup?.let { p ->
            var obj = JsonUtils.buildJsonPair(
                "room_id", dialog.roomInfo.room_id,
                "to_user_id", dialog.seatNo
            )
            obj.put("mike_status", mikeStatus)
            executeRequest { p.setMike(obj) }
        }
        if (box?.code == 200)
            // The success text depends only on mute.
            ToastUtils.show(if (mute) "开麦成功" else "禁麦成功")
        else
            ToastUtils.show(box?.msg)
        // A ban that landed goes to the seat in the voice room, which tells the room's members (the seat shows it).
        if (box?.code == 200) AppState.instance.voiceRoom?.muteSeat(dialog.seatStatus, !mute, null)
        // The dialog is dismissed on every outcome, including a failed or skipped request.
        dialog.dismiss()
    }
}
