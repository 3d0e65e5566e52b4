package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

suspend fun RoomCommonRepositoryBroadcastKvJob(
    outer: RoomCommonRepository,
    jsonObject: JSONObject
): BaseResponse<BroadcastKvBean>? {
    // Returns null when api is null; otherwise the JSON becomes the request body.
    return outer.api?.getBroadcastKv(RoomCommonRepository.toRequestBody(jsonObject))
}
