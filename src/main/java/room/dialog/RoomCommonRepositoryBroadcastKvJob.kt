/*
 * Wraps the JSON in a request body for the repository's getBroadcastKv call, returning null when
 * the repository has no api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import com.star.cosmo.room.bean.LoudSpeakerFreeBean

suspend fun RoomCommonRepositoryBroadcastKvJob(
    outer: RoomCommonRepository,
    jsonObject: JSONObject
): BaseResponse<LoudSpeakerFreeBean>? {
    return outer.api?.getBroadcastKv(RoomCommonRepository.createJsonBody(jsonObject))
}
