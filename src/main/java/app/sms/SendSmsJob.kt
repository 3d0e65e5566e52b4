package app.sms

import com.cosmo.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.mobile.MobileResult
import kotlinx.coroutines.CoroutineScope

/**
 * The log-off request of the logged-in account, run in the view model's scope; its reply goes to
 * the callback.
 */
class SendSmsJob(
    private val viewModel: SmsViewModel,
    private val callback: LiveRequestCallback<MobileResult>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        callback.deliver(executeRequest { repository.api.logoff(repository.body(emptyMap<String, Any?>())) })
    }
}
