/*
 * Creates a mini-program payment order for a charge, pay type and channel through the repository's
 * request flow. Errors from the flow are posted to the callback, but a response reaches it only
 * when its code is 200.
 */
package app.wallet

import toast.ToastUtils
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.MiniApp
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class ThirdPayMiniAppCoroutine(
    private val viewModel: WalletViewModel,
    private val chargeId: Int?,
    private val payType: Int?,
    private val channel: Int,
    private val callback: LiveRequestCallback<MiniApp>
) {
    suspend operator fun invoke() {
        viewModel.repository.request(ThirdPayMiniAppOrderTask(chargeId, payType, channel, viewModel.repository))
            .catch { throwable ->
                callback.postValue(throwable)
            }.collect { response ->
                // Non-success codes only show the server message
                if (response.code == 200) {
                    callback.postValue(response)
                } else {
                    // The callback is not notified in this branch, so it receives nothing for a
                    // response whose code is not 200.
                    ToastUtils.showMessage(response.msg)
                }
            }
    }
}
