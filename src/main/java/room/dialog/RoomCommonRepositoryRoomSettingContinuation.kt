/*
 * Sends the JSON through createJsonBody to update room settings, and returns null when api is
 * null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.updateRoomSetting(json: JSONObject): BaseResponse<*>? {
    return api?.updateRoomSetting(RoomCommonRepository.createJsonBody(json))
}
