/*
 * Loads one page of bills through the repository's request flow and posts each response to the
 * callback. The catch covers only errors raised by the flow itself, not by the collect block.
 */
package app.wallet

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.BillsData
import com.star.cosmo.wallet.ui.WalletViewModel
import kotlinx.coroutines.flow.catch

class QueryBillCoroutine(private val viewModel: WalletViewModel, private val page: Int, private val callback: LiveRequestCallback<BillsData>) {

    suspend operator fun invoke() {
        viewModel.repository.request(QueryBillTask(page, viewModel.repository))
            .catch { throwable ->
                callback.postValue(throwable)
            }.collect { response ->
                callback.postValue(response)
            }
    }

}
