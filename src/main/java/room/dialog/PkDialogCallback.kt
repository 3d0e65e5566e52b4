package room.dialog

import androidx.lifecycle.lifecycleScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils

/**
 * The PK sheet's submit, as the room menu sheet hands it on (RoomOwnerClickListener): starts the
 * PK of the menu's room through v1/room/startPK with the picked start and end (seconds). The PK
 * sheet closes when the server takes it; otherwise the server's reason is shown and it stays.
 */
class PkDialogCallback(private val host: RoomInfoDialogFragment, private val pkDialog: PkDialog) :
    (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        val roomId = host.roomInfo?.room_id ?: return
        val repository = RoomCommonRepository(pkDialog.requireContext())
        pkDialog.lifecycleScope.launch {
            val params = JSONObject().apply {
                put("room_id", roomId)
                put("start_time", start)
                put("end_time", end)
            }
            val response: BaseResponse<*>? = executeRequest {
                repository.api?.startPK(RoomCommonRepository.createJsonBody(params)) as BaseResponse<Any>?
            }
            if (response?.code == 200) {
                ToastUtils.show("PK已开始")
                pkDialog.dismiss()
            } else {
                ToastUtils.show(response?.msg ?: "开启PK失败")
            }
        }
    }
}
