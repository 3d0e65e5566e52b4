/*
 * Sends room id, page and page size to getApplySeatList in one JSON body and emits the single
 * response into the caller's flow collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import app.room.actions.RoomApiHolder as RoomBaseRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class ApplySeatListRequest(
    private val roomId: Int,
    private val page: Int,
    private val repository: RoomBaseRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val jSONObject = JSONObject()
        jSONObject.put("room_id", roomId)
        jSONObject.put("page", page)
        // Page size is fixed at 50, so callers only choose which page to fetch.
        jSONObject.put("page_size", 50)
        collector.emit(repository.api.getApplySeatList(repository.body(jSONObject)))
    }
}
