/*
 * Starts a seat countdown by posting the room id, seat number and seconds through the dialog's
 * repository. It then toasts the outcome and closes the dialog whatever the response code.
 */
package room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtils

suspend fun ChooseTimeCountDownJob(
    outer: ChooseTimeDialog,
    seatNo: Int,
    inputTime: Int
) {
    val response = outer.repository?.let { repository ->
        val jsonObject = JSONObject()
        jsonObject.put("room_id", outer.roomInfo.room_id)
        jsonObject.put("seat_number", seatNo)
        jsonObject.put("seconds", inputTime)
        executeRequest { RoomCommonRepositoryCountDownJob(repository, jsonObject) }
    }
    // A null repository leaves response null, so this case also falls to the else branch.
    if (response?.code == 200) {
        ToastUtils.show("计时开始")
    } else {
        ToastUtils.show(response?.msg)
    }
    outer.dismiss()
}
