/*
 * Fetches one page of the pretty number catalogue for a category, 20 entries per page, and emits
 * the response into the collector.
 */
package app.activity

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.fetchPrettyNumber(category: Int, page: Int, repository: ApiHolder) {

    val params = JSONObject().apply {
        put("category", category)
        put("page", page)
        put("page_size", 20)
    }
    emit(repository.api.getPrettyNumbers(repository.body(params)))
}
