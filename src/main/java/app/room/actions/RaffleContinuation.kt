/*
 * Draws from a raffle box and emits the response; room and per-user seat data join the request
 * only when supplied.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.GiftSeatBean
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.mine.bean.RaffleBean>>.raffle(
    boxId: Int,
    num: Int,
    scene: Int,
    roomId: Int?,
    userList: List<GiftSeatBean>?,
    repository: RoomApiHolder,
) {
    emit(repository.api.drawRaffle(repository.body(JSONObject().apply {
        put("box_id", boxId)
        put("num", num)
        put("scene", scene)
        // A null roomId leaves the room_id key out rather than sending null.
        roomId?.let { put("room_id", it) }
        userList?.let {
            put("user_info", JSONArray().apply {
                it.forEach { gift -> put(JSONObject().apply {
                    // A null userId gives null here, and org.json's put then removes the key, so
                    // that entry carries only seat.
                    put("user_id", gift.userId?.toInt())
                    put("seat", gift.index)
                }) }
            })
        }
    })))
}
