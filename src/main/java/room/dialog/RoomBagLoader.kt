/*
 * Fetches the bag list and returns the raw response, or null when the repository has no api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse

/** 房间内背包列表数据加载（只走接口，不更新 UI）。 */
internal class RoomBagLoader(private val repository: RoomCommonRepository) {
    suspend fun load(): BaseResponse<*>? {
        return repository.api?.bag()
    }
}
