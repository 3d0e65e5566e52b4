/*
 * Builds a JSON body holding the given user ids as "user_ids", posts it through the holder's batch
 * intimacy endpoint, and emits the single response to the collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

class BatchIntimacyJob(
    private val userIds: List<Int>,
    private val api: RoomApiHolder,
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.room.bean.BatchGetUserRelation>>) {
        val map = JSONObject()
        map.put("user_ids", JSONArray(userIds))
        val response = api.api.batchGetUserIntimacyList(api.body(map))
        collector.emit(response)
    }
}
