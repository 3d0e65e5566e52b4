/*
 * Creates a third-party mini-app payment order and emits the one response into the collector,
 * sending the optional ids only when present.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ThirdPayMiniAppOrderTask(
    private val id: Int?,
    private val firstRechargeId: Int?,
    private val clientType:Int,
    private val api: WalletRepository
) {
    suspend fun fetch(collector: FlowCollector<BaseResponse<*>>){
        val json = JSONObject()
        id?.let {
            json.put("id",id)
        }
        firstRechargeId?.let {
            json.put("first_recharge_id",firstRechargeId)
        }
        json.put("client_type",clientType)
        // Every request carries partner 3 alongside client_type, and neither value depends on the
        // ids.
        json.put("partner",3)
        val body = api.body(json)
        val response = api.walletApi().thirdPayMiniAppOrder(body)
        collector.emit(response)
    }
}
