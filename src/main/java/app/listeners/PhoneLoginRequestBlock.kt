package app.listeners

import com.cosmo.account.ui.account.LoginViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The phone login's first step, run in the view model's scope: sends the SMS code to the phone.
 */
class PhoneLoginRequestBlock(private val viewModel: LoginViewModel, private val phone: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SmsCodeTask(viewModel, phone).run()
    }
}
