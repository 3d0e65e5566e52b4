/*
 * Sends the room id and seat number as a JSON body to the hold-seat call and emits the server
 * response into the collecting flow.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<Int>>.holdSeat(roomId: Int, seatNumber: Int, repository: RoomApiHolder) {
    emit(repository.api.holdSeat(repository.body(JSONObject().apply {
        put("room_id", roomId)
        put("seat_number", seatNumber)
    })))
}
