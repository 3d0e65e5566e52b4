package verify

import com.cosmo.account.ui.verify.SmsViewModel
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import repository.AccountLoginRequest

/**
 * The account and password login, run in the view model's scope; the reply goes to loginResult.
 */
class AccountLoginBlock(
    private val viewModel: SmsViewModel,
    private val account: String,
    private val password: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        viewModel.loginResult.postValue(executeRequest { AccountLoginRequest(account, password, viewModel.repository)() } as com.star.cosmo.common.bean.BaseResponse<LoginUserInfoBean>?)
    }
}

/**
 * The login with the phone and its SMS code, run in the view model's scope; the reply goes to
 * loginResult.
 */
class MobileLoginBlock(
    private val viewModel: SmsViewModel,
    private val phone: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        viewModel.loginResult.postValue(executeRequest { repository.MobileLoginRequest(phone, code, viewModel.repository)() } as com.star.cosmo.common.bean.BaseResponse<LoginUserInfoBean>?)
    }
}
