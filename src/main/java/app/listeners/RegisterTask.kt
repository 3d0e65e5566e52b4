/*
 * Sends a registration request built from phone, password and verification code, and delivers the
 * outcome to a LiveRequestCallback of LoginUserInfoBean. The catch stage routes any exception
 * thrown upstream to the error handler, which logs it and posts the Throwable. Otherwise each
 * response, whose data may be null, is posted as it arrives.
 */
package app.listeners

import com.cosmo.account.ui.account.LoginViewModel
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.ktx.LiveRequestCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import repository.RegisterRequest

class RegisterTask(
    private val viewModel: LoginViewModel,
    private val phone: String,
    private val password: String,
    private val verifyCode: String,
    private val callback: LiveRequestCallback<LoginUserInfoBean>
) {
    class RegisterResultHandler(private val callback: LiveRequestCallback<LoginUserInfoBean>) : FlowCollector<BaseResponse<LoginUserInfoBean?>> {
        override suspend fun emit(value: BaseResponse<LoginUserInfoBean?>) {
            callback.postValue(value)
        }
    }

    /**
     * Emits nothing, so after a caught failure the flow ends normally and run returns without
     * throwing.
     */
    class RegisterErrorHandler(private val callback: LiveRequestCallback<LoginUserInfoBean>) :
        suspend (FlowCollector<BaseResponse<LoginUserInfoBean?>>, Throwable) -> Unit {
        override suspend operator fun invoke(collector: FlowCollector<BaseResponse<LoginUserInfoBean?>>, th: Throwable) {
            th.printStackTrace()
            callback.postValue(th)
        }
    }

    suspend fun run() {
        val responses = viewModel.repository.request(RegisterRequest(phone, password, verifyCode, viewModel.repository, null))
            .catch(RegisterErrorHandler(callback))

        responses.collect(RegisterResultHandler(callback))
    }

}
