/*
 * Requests the live level with an empty JSON body and emits the single response to the collector.
 */
package app.activity

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.fetchLiveLevel(repository: ApiHolder) {
    val params = JSONObject()
    emit(repository.api.getLiveLevel(repository.body(params)))
}
