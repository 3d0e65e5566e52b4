package app.sms

import com.cosmo.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mobile.MobileResult
import kotlinx.coroutines.CoroutineScope

/**
 * The phone change's last step, run in the view model's scope: binds the account to the new phone
 * with the code sent to it; the reply goes to the callback.
 */
class VerifyMobileJob(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
    private val callback: LiveRequestCallback<MobileResult>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        callback.deliver(executeRequest { repository.api.changeMobile(repository.body(mapOf("mobile" to phone, "code" to code))) })
    }
}
