/*
 * Requests one page of the bill list and emits the response to the collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class QueryBillTask(private val page: Int,private val api: WalletRepository) {
    suspend fun fetch(collector: FlowCollector<BaseResponse<*>>) {
        val json = JSONObject()
        json.put("page",page)
        // The page number is sent unchanged, while the page size is fixed at 20 for every call.
        json.put("pagesize",20)
        val body = api.body(json)
        val response = api.walletApi().queryBill(body)
        collector.emit(response)
    }

}
