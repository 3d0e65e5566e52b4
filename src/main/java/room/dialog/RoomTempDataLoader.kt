/*
 * Posts the given JSON as a request body to the temp-data endpoint, and returns null when the
 * repository has no api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class RoomTempDataLoader(
    private val repository: RoomCommonRepository,
    private val json: JSONObject,
) {
    suspend fun load(): BaseResponse<*>? {
        val api = repository.api ?: return null
        val body = RoomCommonRepository.createJsonBody(json)
        return api.getTempData(body)
    }
}
