/*
 * Requests the noble grade data with an empty JSON body and emits the single response.
 */
package app.activity

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.nobleGrade(repository: ApiHolder) {
    val params = JSONObject()
    emit(repository.api.getNobleGrade(repository.body(params)))
}
