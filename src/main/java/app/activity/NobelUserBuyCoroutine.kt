/*
 * Sends a noble purchase request with an empty JSON body and emits the server response once.
 */
package app.activity

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<*>>.nobelUserBuy(repository: ApiHolder) {
    val params = JSONObject()
    emit(repository.api.buyNobleUser(repository.body(params)))
}
