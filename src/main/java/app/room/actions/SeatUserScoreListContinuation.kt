/*
 * Requests the seat user scores for one room and emits the response, whose data is a
 * string-to-string map, to the collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<HashMap<String, String>>>.seatUserScoreList(roomId: Int, repository: RoomApiHolder) {
    emit(repository.api.getSeatUserScoreList(repository.body(JSONObject().apply {
        put("room_id", roomId)
    })))
}
