package app.wallet.recharge

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Order
import toast.ToastUtils

/**
 * The order made for the recharge sheet's package: the server is then asked whether it was paid.
 * Unpaid shows the server's reason; paid (the server credits the diamonds) shows 支付成功.
 */
class RechargeOrderCallback(private val host: RechargeSheet, private val chargeId: Int) :
    LiveRequestCallback<Order>(host) {
    override fun onFailure(throwable: Throwable) {
        host.loadingDialog.dismiss()
        super.onFailure(throwable)
    }

    override fun onSuccessful(response: BaseResponse<Order>) {
        host.viewModel.checkRecharge(chargeId, null, object : LiveRequestCallback<Empty>(host) {
            override fun onFailure(throwable: Throwable) {
                host.loadingDialog.dismiss()
                super.onFailure(throwable)
            }

            override fun onSuccessful(response: BaseResponse<Empty>) {
                host.loadingDialog.dismiss()
                ToastUtils.show("支付成功")
            }
        })
    }
}
