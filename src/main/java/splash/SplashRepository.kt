/*
 * Repository that creates its Retrofit interface once, from the entry point's Retrofit instance,
 * and exposes one suspend call for the third-party config.
 */
package splash

import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.ThirdPartyConfig
import di.NetworkEntryPoint
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * What the splash screen loads before anything else.
 */
class SplashRepository(entryPoint: NetworkEntryPoint) : BaseRepository() {
    private val api: SplashApi = entryPoint.retrofit().create(SplashApi::class.java)

    /**
     * The request body is an empty JSON object, so the call sends no parameters.
     */
    suspend fun getThirdPartyConfig(): BaseResponse<ThirdPartyConfig> = api.getThirdPartyConfig(body(JSONObject()))
}

/**
 * Retrofit runs the suspend function directly and returns the parsed response.
 */
interface SplashApi {
    @POST("v1/common/thirdPartyConfig")
    suspend fun getThirdPartyConfig(@Body body: RequestBody): BaseResponse<ThirdPartyConfig>
}
