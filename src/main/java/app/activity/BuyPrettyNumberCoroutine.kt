/*
 * Builds a purchase request from the number id and day count, then emits the single server
 * response into the collector.
 */
package app.activity

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.buyPrettyNumber(numberId: Int, days: Int, repository: ApiHolder) {
    val params = JSONObject().apply {
        put("id", numberId)
        put("days", days)
    }
    emit(repository.api.buyPrettyNumber(repository.body(params)))
}
