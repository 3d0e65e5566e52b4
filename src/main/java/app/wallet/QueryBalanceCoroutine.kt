/*
 * Loads the wallet balance by running a balance task through the repository's request flow. An
 * error from that flow, or each emitted response, is posted to the callback.
 */
package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.Balance
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class QueryBalanceCoroutine(private val viewModel: WalletViewModel, private val callback: LiveRequestCallback<Balance>) {
    suspend operator fun invoke() {
        viewModel.repository.request(QueryBalanceTask(viewModel.repository))
            .catch { throwable ->
                callback.postValue(throwable)
            }.collect { response ->
                callback.postValue(response)
            }
    }

}
