/*
 * Sends room id, user group, page and page size to getRoomUserList and emits the response into the
 * caller's collector; unlike the seat-application request, page size comes from the caller.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import app.room.actions.RoomApiHolder as RoomBaseRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class RoomUserListRequest(
    private val roomId: Int,
    private val userGroup: Int,
    private val page: Int,
    private val pageSize: Int,
    private val repository: RoomBaseRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val jSONObject = JSONObject()
        jSONObject.put("room_id", roomId)
        jSONObject.put("user_group", userGroup)
        jSONObject.put("page", page)
        jSONObject.put("page_size", pageSize)
        collector.emit(repository.api.getRoomUserList(repository.body(jSONObject)))
    }
}
