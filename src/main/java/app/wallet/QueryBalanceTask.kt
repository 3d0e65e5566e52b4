/*
 * Fetches the wallet balance with no request parameters and emits the one response into the given
 * flow collector.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

class QueryBalanceTask(private val api: WalletRepository) {
    suspend fun fetch(collector: FlowCollector<BaseResponse<*>>){
        val response = api.walletApi().queryBalance()
        collector.emit(response)
    }
}
