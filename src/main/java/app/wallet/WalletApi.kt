/*
 * Declares the wallet's HTTP endpoints for Retrofit: each method is a suspend POST under v1/wallet
 * whose reply is decoded into the shared BaseResponse wrapper around a typed payload. Callers run
 * them from a coroutine, and every one except queryBalance sends a caller-built RequestBody as the
 * request body.
 */
package app.wallet

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.MiniApp
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.Order
import com.star.cosmo.wallet.bean.WePay
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The wallet's endpoints: balance, recharge packages, orders and their check, bill, real-name gate. */
interface WalletApi {
    /**
     * The only endpoint that sends no body.
     */
    @POST("v1/wallet/balance")
    suspend fun queryBalance(): BaseResponse<Balance>

    @POST("v1/wallet/chargeList")
    suspend fun chargeList(@Body body: RequestBody): BaseResponse<ChargeList>

    @POST("v1/wallet/createOrder")
    suspend fun createOrder(@Body body: RequestBody): BaseResponse<Order>

    /**
     * Gets the same Order payload as createOrder, so callers can handle both replies the same way.
     */
    @POST("v1/wallet/createAlipayOrder")
    suspend fun createAlipayOrder(@Body body: RequestBody): BaseResponse<Order>

    @POST("v1/wallet/thirdPayCreateOrder")
    suspend fun thirdPayCreateOrder(@Body body: RequestBody): BaseResponse<WePay>

    @POST("v1/wallet/thirdPayMiniAppOrder")
    suspend fun thirdPayMiniAppOrder(@Body body: RequestBody): BaseResponse<MiniApp>

    /**
     * The reply carries an Empty payload, so only whether the call succeeds matters to the caller.
     */
    @POST("v1/wallet/checkRecharge")
    suspend fun checkRecharge(@Body body: RequestBody): BaseResponse<Empty>

    @POST("v1/wallet/bill")
    suspend fun queryBill(@Body body: RequestBody): BaseResponse<BillsData>

    @POST("v1/wallet/checkCertification")
    suspend fun checkCertification(@Body body: RequestBody): BaseResponse<NeedCertification>
}
