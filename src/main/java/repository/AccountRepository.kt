package repository

import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.LoginUserInfoBean
import com.star.cosmo.mobile.MobileResult
import di.NetworkEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account requests: SMS codes, the logins, the phone change, the login password and the log-off. Each request object below is one
 * call, run through request() as a flow of its reply.
 */
class AccountRepository(entryPoint: NetworkEntryPoint) : BaseRepository() {
    val api: AccountApi = entryPoint.retrofit().create(AccountApi::class.java)

    fun <T> request(block: suspend () -> BaseResponse<T>): Flow<BaseResponse<T>> = flow { emit(block()) }.flowOn(Dispatchers.IO)
}

interface AccountApi {
    @POST("v1/login/sendSmsCode")
    suspend fun sendSmsCode(@Body body: RequestBody): BaseResponse<String>

    @POST("v1/login/mobileLogin")
    suspend fun mobileLogin(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>

    @POST("v1/login/accountLogin")
    suspend fun accountLogin(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>

    @POST("v1/user/setLoginPassword")
    suspend fun setLoginPassword(@Body body: RequestBody): BaseResponse<String>

    @POST("v1/user/send_code_to_user")
    suspend fun sendCodeToUser(@Body body: RequestBody): BaseResponse<String>

    @POST("v1/user/verifyMobileCode")
    suspend fun verifyMobileCode(@Body body: RequestBody): BaseResponse<MobileResult>

    @POST("v1/user/logoff")
    suspend fun logoff(@Body body: RequestBody): BaseResponse<MobileResult>

    /** Binds the account to a new phone, proved by the code sent to it. */
    @POST("v1/user/changeMobile")
    suspend fun changeMobile(@Body body: RequestBody): BaseResponse<MobileResult>

    @POST("v1/login/canRegister")
    suspend fun canRegister(@Body body: RequestBody): BaseResponse<Boolean>

    @POST("v1/login/register")
    suspend fun register(@Body body: RequestBody): BaseResponse<LoginUserInfoBean?>
}

/** Sends an SMS code to the phone. */
class SmsCodeRequest(private val phone: String, private val repository: AccountRepository, continuation: Any?) : suspend () -> BaseResponse<String> {
    override suspend fun invoke(): BaseResponse<String> = repository.api.sendSmsCode(repository.body(mapOf("mobile" to phone)))
}

/** Logs in with the phone and the SMS code. */
class MobileLoginRequest(private val phone: String, private val code: String, private val repository: AccountRepository) : suspend () -> BaseResponse<LoginUserInfoBean?> {
    override suspend fun invoke(): BaseResponse<LoginUserInfoBean?> = repository.api.mobileLogin(repository.body(mapOf("mobile" to phone, "code" to code)))
}

/** Logs in with the account and the password. */
class AccountLoginRequest(private val account: String, private val password: String, private val repository: AccountRepository) : suspend () -> BaseResponse<LoginUserInfoBean?> {
    override suspend fun invoke(): BaseResponse<LoginUserInfoBean?> = repository.api.accountLogin(repository.body(mapOf("account" to account, "password" to password)))
}

/** Whether sign-up is open (the login page then offers its register entry). */
class CanRegisterRequest(private val repository: AccountRepository, continuation: Any?) : suspend () -> BaseResponse<Boolean> {
    override suspend fun invoke(): BaseResponse<Boolean> =
        repository.api.canRegister(repository.body(emptyMap<String, Any>()))
}

/** Signs up with the phone, its SMS code and a login password; the reply is the login. */
class RegisterRequest(
    private val phone: String,
    private val password: String,
    private val verifyCode: String,
    private val repository: AccountRepository,
    continuation: Any?,
) : suspend () -> BaseResponse<LoginUserInfoBean?> {
    override suspend fun invoke(): BaseResponse<LoginUserInfoBean?> =
        repository.api
            .register(repository.body(mapOf("mobile" to phone, "password" to password, "code" to verifyCode)))
}
