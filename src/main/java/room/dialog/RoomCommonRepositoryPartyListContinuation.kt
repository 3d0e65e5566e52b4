/*
 * Sends the JSON through createJsonBody to the party-list call on api, and returns null if api is
 * null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepository.getPartyList(json: JSONObject): BaseResponse<*>? {
    return api?.getPartyList(RoomCommonRepository.createJsonBody(json))
}
