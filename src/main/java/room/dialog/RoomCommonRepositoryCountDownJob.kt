package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** Starts a seat's countdown (v1/seat/startSeatCountdown); null when the repository has no api. */
suspend fun RoomCommonRepositoryCountDownJob(
    outer: RoomCommonRepository,
    jsonObject: JSONObject
): BaseResponse<String>? {
    return outer.api?.startSeatCountdown(RoomCommonRepository.createJsonBody(jsonObject)) as BaseResponse<String>?
}
