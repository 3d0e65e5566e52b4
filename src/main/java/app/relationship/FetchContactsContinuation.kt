/*
 * Fetches one page of the friend list through listFriends and emits the unchecked response into
 * the caller's collector; page and size go in a JSON body.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchContactsContinuation(
    private val page: Int,
    private val pageSize: Int,
    private val api: RelationshipApiProvider
) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject().apply {
            put("page", page)
            put("size", pageSize)
        }
        collector.emit(api.api.listFriends(api.body(params)))
    }
}
