/*
 * Sends a follow request for the given attention id and emits the response, whose data type is
 * Empty, into the collecting flow.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<com.star.cosmo.common.bean.Empty>>.relation(attentionId: Int, repository: RoomApiHolder) {
    emit(repository.api.followUser(repository.body(JSONObject().apply {
        put("attention_id", attentionId)
    })))
}
