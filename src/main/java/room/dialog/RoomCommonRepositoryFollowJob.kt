/*
 * Sends a follow-user request whose body is built from the JSON, returning null when the
 * repository's api is null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject
import com.star.cosmo.common.bean.Empty

suspend fun RoomCommonRepositoryFollowJob(
    outer: RoomCommonRepository,
    jsonObject: JSONObject
): BaseResponse<Empty>?{
    return outer.api?.followUser(RoomCommonRepository.createJsonBody(jsonObject))
}
