/*
 * Requests the charge list for one type: the type goes into a JSON body, the repository's API is
 * called with it, and the single response is emitted to the given collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.wallet.bean.ChargeList
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ChargeListFetcher(private val type: Int, private val repository: WalletRepository) {
    suspend fun fetch(collector: FlowCollector<BaseResponse<ChargeList>>) {
        val requestNode = JSONObject().apply {
            put("type", type)
        }
        val response = repository.api.chargeList(repository.body(requestNode))
        collector.emit(response)
    }
}
