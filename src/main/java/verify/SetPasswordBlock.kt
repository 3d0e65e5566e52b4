package verify

import com.cosmo.account.ui.verify.SmsViewModel
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Sets the logged-in account's login password, run in the view model's scope; the reply goes to
 * setPasswordResult.
 */
class SetPasswordBlock(private val viewModel: SmsViewModel, private val password: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        viewModel.setPasswordResult.postValue(executeRequest { repository.api.setLoginPassword(repository.body(mapOf("password" to password))) })
    }
}
