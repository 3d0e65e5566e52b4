package room.dialog

import com.star.cosmo.common.ktx.executeRequest
import org.json.JSONObject
import toast.ToastUtils

/** Loads the backgrounds of the room's category (v1/room/getRoomBg) into the background sheet's list. */
suspend fun EditBgRoomDialogJob(dialog: EditBgRoomDialog) {
    val repository = RoomCommonRepository(dialog.requireContext())
    val body = RoomCommonRepository.createJsonBody(JSONObject().put("category_id", dialog.roomInfo.category_id))
    val response = executeRequest { repository.api?.getRoomBg(body) }
    if (response?.code == 200) {
        dialog.bgAdapter?.setList(response.data.orEmpty())
    } else {
        ToastUtils.show(response?.msg)
    }
}
