/*
 * Creates a third-party payment order for a charge, pay type and channel by running the order task
 * through the repository's request flow. Each response, or any upstream error, is posted to the
 * callback, and null ids are passed to the task unchanged.
 */
package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.WePay
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class ThirdPayCreateOrderCoroutine(
    private val viewModel: WalletViewModel,
    private val chargeId: Int?,
    private val payType: Int?,
    private val channel: Int,
    private val callback: LiveRequestCallback<WePay>
) {
    suspend operator fun invoke() {
        viewModel.repository.request(ThirdPayCreateOrderTask(chargeId, payType, channel, viewModel.repository))
            .catch { throwable ->
                callback.postValue(throwable)
            }.collect { response ->
                callback.postValue(response)
            }
    }
}
