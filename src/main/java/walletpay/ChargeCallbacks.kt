package walletpay

import app.task.DispatchRunnable
import com.alipay.sdk.app.PayTask
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.MiniApp
import com.star.cosmo.wallet.bean.Order
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletActivityV2
import toast.ToastUtils

/**
 * The wallet's pay callbacks (TaggedClickListener's default kind): once the order is made, the
 * server is asked whether the chosen package was paid (Alipay's SDK answers that itself:
 * ChargeCallbackTwo); paid refreshes the wallet, unpaid or a failure hides the loading view and
 * shows the reason.
 */
open class ChargeCallback<T>(private val activity: WalletActivityV2) : LiveRequestCallback<T>(activity) {
    override fun onFailure(throwable: Throwable) {
        activity.loadingView.toggleVisibility(false)
        super.onFailure(throwable)
    }

    override fun onSuccessful(response: BaseResponse<T>) {
        activity.viewModel.checkRecharge(activity.selectedCharge?.id, null, object : LiveRequestCallback<Empty>(activity) {
            override fun onFailure(throwable: Throwable) {
                activity.loadingView.toggleVisibility(false)
                super.onFailure(throwable)
            }

            override fun onSuccessful(response: BaseResponse<Empty>) {
                ToastUtils.show("支付成功")
                activity.onPaySuccess()
            }
        })
    }
}

/** The app's own order (payOne). */
class ChargeCallbackOne(activity: WalletActivityV2) : ChargeCallback<Order>(activity)

/**
 * The Alipay order (payTwo): paid through Alipay's SDK off the main thread; its result goes to
 * app.task.DispatchRunnable (kind 2), which tells paid (支付成功, the wallet refreshes) from not.
 */
class ChargeCallbackTwo(private val activity: WalletActivityV2) : ChargeCallback<Order>(activity) {
    override fun onSuccessful(response: BaseResponse<Order>) {
        val orderInfo = response.data?.order_info ?: ""
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            activity.runOnUiThread {
                activity.loadingView.toggleVisibility(false)
                DispatchRunnable(result, 2, activity).run()
            }
        }.start()
    }
}

/** The WeChat Pay order (payThree). */
class ChargeCallbackThree(activity: WalletActivityV2) : ChargeCallback<WePay>(activity)

/** The WeChat mini-program order (payFour). */
class ChargeCallbackFour(activity: WalletActivityV2) : ChargeCallback<MiniApp>(activity)
