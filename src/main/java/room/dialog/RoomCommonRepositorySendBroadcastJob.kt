/*
 * Posts a broadcast message whose body is built from the JSON, returning null when the api is
 * null; LoudSpeakerSendMsgJob calls it.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import com.star.cosmo.room.bean.BroadcastBean

suspend fun RoomCommonRepositorySendBroadcastJob(
    outer: RoomCommonRepository,
    jsonObject: JSONObject
): BaseResponse<BroadcastBean>? {
    return outer.api?.sendBroadcastMsg(RoomCommonRepository.createJsonBody(jsonObject))
}
