/*
 * Fetches one page of the attention list and emits the raw response, with no code check, into the
 * caller's flow collector.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class FetchAttentionsContinuation(
    private val page: Int,
    private val pageSize: Int,
    private val api: RelationshipApiProvider
) {

    suspend fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val params = JSONObject().apply {
            put("page", page)
            put("size", pageSize)
        }
        collector.emit(api.api.listAttentions(api.body(params)))
    }
}
