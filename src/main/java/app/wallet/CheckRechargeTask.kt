/*
 * Sends a recharge check for the given item and emits the single server response to the supplied
 * flow collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CheckRechargeTask(
    private val id: Int?,
    private val firstRechargeId: Int?,
    private val api: WalletRepository
){
    suspend fun fetch(collector: FlowCollector<BaseResponse<*>>){
        val json = JSONObject()
        // A null id is left out of the body rather than sent, so id 5 with no first recharge gives
        // {"id":5}.
        id?.let {
            json.put("id",id)
        }
        firstRechargeId?.let {
            json.put("first_recharge_id",firstRechargeId)
        }
        val body = api.body(json)
        val response = api.walletApi().checkRecharge(body)
        collector.emit(response)
    }
}
