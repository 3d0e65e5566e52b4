package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepositorySendBroadcastJob(
    outer: RoomCommonRepository,
    jsonObject: JSONObject
): BaseResponse<Boolean>? {
    // Returns null when api is null; otherwise the JSON becomes the request body.
    return outer.api?.sendBroadcastMsg(RoomCommonRepository.toRequestBody(jsonObject))
}
