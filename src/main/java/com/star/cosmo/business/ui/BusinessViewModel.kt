/*
 * Runs every server call of the mall through the private request helper. That helper collects a
 * flow in viewModelScope and passes a code-200 reply's data to a callback. Any other code or a
 * thrown error goes into failure and a toast. Loads write LiveData that the screens observe.
 * Actions write nothing themselves but re-run the loads whose data they change, so the observers
 * refresh. init gives the repository its api before any request can use it.
 */
package com.star.cosmo.business.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activity.ApiHolder
import app.activity.buyPrettyNumber
import app.activity.fetchLiveLevel
import app.activity.fetchMyPrettyNumber
import app.activity.fetchPrettyNumber
import app.activity.fetchUserLevel
import app.activity.nobelUserBuy
import app.activity.nobleGrade
import app.activity.stopPrettyNumber
import app.activity.usePrettyNumber
import app.decoration.BuyGoodsCoroutine
import app.decoration.DecorationRepository
import app.mall.api.PrettyNumberApi
import com.star.cosmo.business.data.LiveLevel
import com.star.cosmo.business.data.MyPrettyNumberData
import com.star.cosmo.business.data.NobleGrade
import com.star.cosmo.business.data.PrettyNumberData
import com.star.cosmo.business.data.UserLevel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.GoodsItem
import com.star.cosmo.mine.bean.DecorationItem
import di.NetworkEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import viewmodel.BaseViewModel

/**
 * The mall's pretty numbers, noble, levels and decorations. The repository's api is handed on here,
 * as Hilt's member injection would. Each purchase, use or stop reloads what it changed; a refused
 * one shows the server's reason.
 */
class BusinessViewModel(val repository: ApiHolder, network: NetworkEntryPoint, val decorations: DecorationRepository) : BaseViewModel() {
    val prettyNumbers = MutableLiveData<List<PrettyNumberData>>()
    val myPrettyNumbers = MutableLiveData<List<MyPrettyNumberData>>()
    val nobleGrade = MutableLiveData<NobleGrade>()
    val userLevel = MutableLiveData<UserLevel>()
    val liveLevel = MutableLiveData<LiveLevel>()
    val goods = MutableLiveData<List<DecorationItem>>()
    val backpack = MutableLiveData<List<GoodsItem>>()
    /** The last refusal's reason. */
    val failure = MutableLiveData<String>()

    init {
        // Runs once per model, so every pretty-number helper handed repository below finds mApi
        // already set.
        repository.mApi = network.retrofit().create(PrettyNumberApi::class.java)
    }

    /**
     * The reply's data arrives untyped and is cast without a type check; a null payload stores
     * null.
     */
    fun loadPrettyNumbers(category: Int, page: Int) = request({ fetchPrettyNumber(category, page, repository) }) { prettyNumbers.value = it as List<PrettyNumberData>? }

    fun loadMyPrettyNumbers(category: Int, page: Int) = request({ fetchMyPrettyNumber(category, page, repository) }) { myPrettyNumbers.value = it as List<MyPrettyNumberData>? }

    fun loadLevels() {
        // The three requests launch independently, so the labels may fill in any order.
        request({ nobleGrade(repository) }) { nobleGrade.value = it as NobleGrade? }
        request({ fetchUserLevel(repository) }) { userLevel.value = it as UserLevel? }
        request({ fetchLiveLevel(repository) }) { liveLevel.value = it as LiveLevel? }
    }

    /**
     * A successful purchase re-runs every load in reload(); a refused one reloads nothing.
     */
    fun buyPrettyNumber(id: Int, days: Int) = request({ buyPrettyNumber(id, days, repository) }) { reload() }

    /**
     * Wearing or taking off changes only the user's own list, so only its first page reloads.
     */
    fun usePrettyNumber(id: Int) = request({ usePrettyNumber(id, repository) }) { loadMyPrettyNumbers(0, 1) }

    fun stopPrettyNumber(id: Int) = request({ stopPrettyNumber(id, repository) }) { loadMyPrettyNumbers(0, 1) }

    fun buyNoble() = request({ nobelUserBuy(repository) }) { loadLevels() }

    /**
     * The decoration calls emit the api's reply themselves inside the flow, sending
     * decorations.body built from an empty JSON object.
     */
    fun loadGoods() = request({ emit(decorations.api.listDecorations(decorations.body(JSONObject()))) }) { goods.value = it as List<DecorationItem>? }

    /**
     * BuyGoodsCoroutine receives this flow collector to emit its reply into; on code 200 the toast
     * shows and the backpack reloads.
     */
    fun buyGoods(goodsId: Int) = request({ BuyGoodsCoroutine(goodsId, decorations).execute(this) }) {
        ToastUtils.show("购买成功")
        loadBackpack()
    }

    fun loadBackpack() = request({ emit(decorations.api.getBackpack(decorations.body(JSONObject()))) }) { backpack.value = it as List<GoodsItem>? }

    /**
     * goods_id travels in the JSON body; success reloads the backpack so its status flags update.
     */
    fun useGoods(goodsId: Int) = request({ emit(decorations.api.useGoods(decorations.body(JSONObject().put("goods_id", goodsId)))) }) { loadBackpack() }

    fun stopGoods(goodsId: Int) = request({ emit(decorations.api.stopGoods(decorations.body(JSONObject().put("goods_id", goodsId)))) }) { loadBackpack() }

    private fun reload() {
        loadPrettyNumbers(0, 1)
        loadMyPrettyNumbers(0, 1)
        loadLevels()
    }

    /**
     * call is the flow's body, so each emit inside it is one reply passed to onData or to the
     * refusal branch.
     */
    private fun request(call: suspend FlowCollector<BaseResponse<*>>.() -> Unit, onData: (Any?) -> Unit) {
        viewModelScope.launch {
            // flowOn moves only the call to IO; catch and collect stay on viewModelScope's main
            // dispatcher, where setting LiveData.value is allowed. A thrown error ends the flow in
            // catch with its message, or 网络错误 if it has none.
            flow(call).flowOn(Dispatchers.IO)
                .catch { failure.value = it.message ?: "网络错误"; ToastUtils.show(failure.value) }
                .collect { response ->
                    if (response.code == 200) onData(response.data) else {
                        // A reply with another code is a refusal: its msg, or 请求失败 if absent,
                        // becomes failure and is toasted, and onData is skipped.
                        failure.value = response.msg ?: "请求失败"
                        ToastUtils.show(failure.value)
                    }
                }
        }
    }
}
