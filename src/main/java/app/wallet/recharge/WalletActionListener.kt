package app.wallet.recharge

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList

/** The packages of the tab the recharge sheet switched to. */
class WalletActionListener(private val host: RechargeSheet) : LiveRequestCallback<ChargeList>(host) {
    override fun onSuccessful(response: BaseResponse<ChargeList>) {
        showCharges(host, response.data)
    }
}
