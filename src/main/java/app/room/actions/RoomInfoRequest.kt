/*
 * Builds the room_id body for one getRoomInfo call and emits its single reply into the collector
 * supplied by request(), whose flow runs on the IO dispatcher.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Emits the getRoomInfo reply for roomId. */
internal class RoomInfoRequest(
    private val roomId: Int,
    private val repository: RoomApiHolder
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val jSONObject = JSONObject()
        jSONObject.put("room_id", roomId)
        collector.emit(repository.api.getRoomInfo(repository.body(jSONObject)))
    }
}
