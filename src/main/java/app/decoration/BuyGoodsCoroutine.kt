/*
 * Wraps goodsId in a JSON object, passes it through the repository's body helper to the api's
 * buyGoods call, and emits the returned response to the collector.
 */
package app.decoration

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class BuyGoodsCoroutine(
    private val goodsId: Int,
    private val service: DecorationRepository
) {
    suspend fun execute(collector: FlowCollector<BaseResponse<*>>) {
        val goodsInfo = JSONObject().apply {
            put("goods_id", goodsId)
        }
        val call = service.api.buyGoods(service.body(goodsInfo))
        collector.emit(call)
    }
}
