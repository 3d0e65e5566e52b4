/*
 * Sends room_id to startPK and emits the single reply. The trailing continuation parameter is
 * never read.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/** Emits the v1/room/startPK reply for room roomId. */
internal class StartPkRequest(
    private val roomId: Int,
    private val repository: RoomApiHolder,
    continuation: Any?,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val jSONObject = JSONObject()
        jSONObject.put("room_id", roomId)
        collector.emit(repository.api.startPK(repository.body(jSONObject)))
    }
}

/**
 * This overload goes through the generic request(), so the startPK call runs on Dispatchers.IO
 * like the other room requests.
 */
@Suppress("UNCHECKED_CAST")
internal fun RoomApiHolder.request(task: StartPkRequest): Flow<BaseResponse<Any?>> =
    request { task(this as FlowCollector<BaseResponse<*>>) }
