/*
 * Wraps the given JSON payload with createJsonBody, posts it as the point purchase, and returns
 * the raw response, or null when the repository's api is null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

/** 房间内点数购买：打包参数并调用接口（只走接口，不更新 UI）。 */
internal class RoomPointBuyLoader(
    private val repository: RoomCommonRepository,
    private val payload: JSONObject,
) {
    suspend fun load(): BaseResponse<*>? {
        return repository.api?.pointBuy(RoomCommonRepository.createJsonBody(payload))
    }
}
