/*
 * Asks the repository whether registration is open and posts the answer, or the failure, into a
 * LiveRequestCallback of Boolean. run builds a CanRegisterRequest and wraps the request flow with
 * catch, so exceptions thrown upstream go to the error handler. It then collects each response
 * into the callback.
 */
package app.listeners

import com.cosmo.account.ui.account.LoginViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import repository.CanRegisterRequest

class CanRegisterTask(private val viewModel: LoginViewModel, private val callback: LiveRequestCallback<Boolean>) {

    class CanRegisterResultHandler(private val callback: LiveRequestCallback<Boolean>) : FlowCollector<BaseResponse<Boolean>> {
        override suspend fun emit(t: BaseResponse<Boolean>) {
            callback.postValue(t)
        }
    }

    class CanRegisterErrorHandler(private val callback: LiveRequestCallback<Boolean>) :
        suspend (FlowCollector<BaseResponse<Boolean>>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<BaseResponse<Boolean>>, th: Throwable) {
            th.printStackTrace()
            callback.postValue(th)
        }
    }

    /**
     * Suspends until the flow completes. The error handler emits nothing, so after a caught
     * failure the flow simply ends and run returns normally.
     */
    suspend fun run() {
        val responses = viewModel.repository.request(CanRegisterRequest(viewModel.repository, null))
            .catch(CanRegisterErrorHandler(callback))

        responses.collect(CanRegisterResultHandler(callback))
    }
}
