package room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Sets the mic counting of room roomId (MicCountDialog's position) to status through
 * v1/room/setOrderStatus, with the loading dialog up while the request runs; true when the server
 * took it. scope is the caller's, which this runs in.
 */
suspend fun setOrderStatus(
    repository: RoomCommonRepository?,
    status: Int,
    roomId: Int,
    scope: CoroutineScope,
    loading: LoadingWeakReference
): Boolean {
    val api = repository?.api ?: return false
    loading.show()
    val params = JSONObject()
    params.put("room_id", roomId)
    params.put("status", status)
    val response = executeRequest { api.setOrderStatus(RoomCommonRepository.createJsonBody(params)) }
    loading.dismiss()
    return response?.code == 200
}
