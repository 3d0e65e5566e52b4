package com.star.cosmo.wallet.ui

import androidx.lifecycle.viewModelScope
import app.wallet.ChargeListFetcher
import app.wallet.CheckRechargeTask
import app.wallet.CreateAlipayOrderTask
import app.wallet.CreateOrderTask
import app.wallet.QueryBalanceCoroutine
import app.wallet.QueryBillCoroutine
import app.wallet.ThirdPayCreateOrderCoroutine
import app.wallet.ThirdPayMiniAppCoroutine
import app.wallet.WalletRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.MiniApp
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.Order
import com.star.cosmo.wallet.bean.WePay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * The wallet's work: balance, bill pages, the recharge packages of a kind, the real-name check, and
 * the four ways to order a package (payOne: the app's own order, payTwo: Alipay, payThree: WeChat
 * pay, payFour: WeChat mini program), then checkRecharge once the payment SDK says paid.
 */
class WalletViewModel(val repository: WalletRepository) : BaseViewModel() {

    fun queryBalance(callback: LiveRequestCallback<Balance>) {
        viewModelScope.launch { QueryBalanceCoroutine(this@WalletViewModel, callback)() }
    }

    fun queryBill(page: Int, callback: LiveRequestCallback<BillsData>) {
        viewModelScope.launch { QueryBillCoroutine(this@WalletViewModel, page, callback)() }
    }

    /** The packages of one kind (the recharge sheet's two tabs are kinds 1 and 2). */
    fun chargeList(type: Int, callback: LiveRequestCallback<ChargeList>) {
        viewModelScope.launch { post(repository.request(ChargeListFetcher(type, repository)), callback) }
    }

    /** Same as chargeList: the sheet loads its packages with this when it opens. */
    fun launchLoading(type: Int, callback: LiveRequestCallback<ChargeList>) = chargeList(type, callback)

    fun checkCertification(id: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<NeedCertification>) {
        viewModelScope.launch {
            val body = HashMap<String, Any?>().apply {
                id?.let { put("id", it) }
                firstRechargeId?.let { put("first_recharge_id", it) }
            }
            callback.postValue(executeRequest { repository.api.checkCertification(repository.body(body)) })
        }
    }

    fun payOne(chargeId: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<Order>) {
        viewModelScope.launch { post(repository.request(CreateOrderTask(chargeId, firstRechargeId, repository)), callback) }
    }

    fun payTwo(chargeId: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<Order>) {
        viewModelScope.launch { post(repository.request(CreateAlipayOrderTask(chargeId, firstRechargeId, repository)), callback) }
    }

    fun payThree(chargeId: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<WePay>) {
        viewModelScope.launch { ThirdPayCreateOrderCoroutine(this@WalletViewModel, chargeId, firstRechargeId, CLIENT_TYPE, callback)() }
    }

    fun payFour(chargeId: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<MiniApp>) {
        viewModelScope.launch { ThirdPayMiniAppCoroutine(this@WalletViewModel, chargeId, firstRechargeId, CLIENT_TYPE, callback)() }
    }

    /** Asks the server whether the order of this package was paid; it credits the diamonds once. */
    fun checkRecharge(chargeId: Int?, firstRechargeId: Int?, callback: LiveRequestCallback<Empty>) {
        viewModelScope.launch { post(repository.request(CheckRechargeTask(chargeId, firstRechargeId, repository)), callback) }
    }

    private suspend fun post(flow: Flow<BaseResponse<*>>, callback: LiveRequestCallback<*>) {
        flow.catch { callback.postValue(it) }.collect { callback.postValue(it) }
    }

    companion object {
        /** The client_type the order endpoints are told: 1, the Android app. */
        const val CLIENT_TYPE = 1
    }
}
