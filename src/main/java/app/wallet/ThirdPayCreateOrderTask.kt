/*
 * Creates a third-party payment order and emits its response to the collector. The id and
 * first_recharge_id keys are dropped when null, but client_type is always sent.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class ThirdPayCreateOrderTask(
    private val id: Int?,
    private val firstRechargeId: Int?,
    private val clientType:Int,
    private val api: WalletRepository
){
    suspend fun fetch(collector: FlowCollector<BaseResponse<*>>){
        val json = JSONObject()
        id?.let {
            json.put("id",id)
        }
        firstRechargeId?.let {
            json.put("first_recharge_id",firstRechargeId)
        }
        // For id 7, no first recharge and client type 2, the body holds {"id":7,"client_type":2}.
        json.put("client_type",clientType)
        val body = api.body(json)
        val response = api.walletApi().thirdPayCreateOrder(body)
        collector.emit(response)
    }
}
