/*
 * Sends a stop request for one pretty number, identified only by its id, and emits the response.
 */
package app.activity

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.stopPrettyNumber(numberId: Int, repository: ApiHolder) {
    val params = JSONObject().apply {
        put("id", numberId)
    }
    emit(repository.api.stopPrettyNumber(repository.body(params)))
}
