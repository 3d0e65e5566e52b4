/*
 * Sends a JSON body holding only the room id to getCpList and emits the one response into the
 * caller's collector; any exception from the call propagates out of invoke.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import app.room.actions.RoomApiHolder as RoomBaseRepository
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

internal class CpListRequest(
    private val roomId: Int,
    private val repository: RoomBaseRepository
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val jSONObject = JSONObject()
        jSONObject.put("room_id", roomId)
        collector.emit(repository.api.getCpList(repository.body(jSONObject)))
    }
}
