/*
 * The six request methods work the same way: each puts one argument into a one-key JSON object,
 * turns it into the RequestBody the endpoint takes with the shared BaseRepository, runs the
 * matching CommonApi call through executeRequest in viewModelScope, and hands the result to the
 * callback's deliver. The view model keeps no state of its own beyond the api and the body
 * builder, so the calls may be made in any order and may run at the same time. Their coroutines
 * belong to the view model's scope, which cancels them when the view model is cleared.
 */
package com.star.cosmo.common.ui

import androidx.lifecycle.viewModelScope
import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.bean.UserCenterData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import viewmodel.BaseViewModel

/**
 * The common requests of the screens; each hands its reply to the caller's callback.
 */
class CommonViewModel(val api: CommonApi) : BaseViewModel() {
    /**
     * Used only to build each request's RequestBody from its JSONObject.
     */
    private val requests = BaseRepository()

    fun bindChannelCode(code: String, callback: LiveRequestCallback<Empty>) {
        viewModelScope.launch {
            // The code goes under the key channel_code. The reply type is Empty, so deliver
            // carries only the outcome and no data.
            callback.deliver(executeRequest { api.bindChannelCode(requests.body(JSONObject().put("channel_code", code))) })
        }
    }

    /** One user's home-page data. */
    fun userCenter(userId: Int, callback: LiveRequestCallback<UserCenterData>) {
        viewModelScope.launch {
            // The id is sent as a JSON number under user_id. follow, unfollow and the black list
            // calls use the same key.
            callback.deliver(executeRequest { api.userCenter(requests.body(JSONObject().put("user_id", userId))) })
        }
    }

    fun follow(userId: Int, callback: LiveRequestCallback<Empty>) {
        viewModelScope.launch {
            callback.deliver(executeRequest { api.follow(requests.body(JSONObject().put("user_id", userId))) })
        }
    }

    fun unfollow(userId: Int, callback: LiveRequestCallback<Empty>) {
        viewModelScope.launch {
            callback.deliver(executeRequest { api.unfollow(requests.body(JSONObject().put("user_id", userId))) })
        }
    }

    /** Takes the user off the viewer's black list. */
    fun removeBlackList(userId: Int, callback: LiveRequestCallback<Empty>) {
        viewModelScope.launch {
            callback.deliver(executeRequest { api.removeBlackList(requests.body(JSONObject().put("user_id", userId))) })
        }
    }

    /** Whether the viewer has blocked the user. */
    fun checkBlackList(userId: Int, callback: LiveRequestCallback<UserBlackListData>) {
        viewModelScope.launch {
            callback.deliver(executeRequest { api.checkBlackList(requests.body(JSONObject().put("user_id", userId))) })
        }
    }
}

/**
 * The endpoints of CommonViewModel, as app.network.ApiService declares them (that interface is not
 * in the build yet: most of its beans are missing).
 */
interface CommonApi {
    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL and drop
     * the base URL's own path. The paths without a slash are resolved relative to the base URL.
     */
    @POST("/v1/login/bindChannelCode")
    suspend fun bindChannelCode(@Body body: RequestBody): BaseResponse<Empty>

    @POST("v1/user/userCenter")
    suspend fun userCenter(@Body body: RequestBody): BaseResponse<UserCenterData>

    @POST("v1/relation/follow")
    suspend fun follow(@Body body: RequestBody): BaseResponse<Empty>

    @POST("v1/relation/unfollow")
    suspend fun unfollow(@Body body: RequestBody): BaseResponse<Empty>

    @POST("v1/relation/checkBlackList")
    suspend fun checkBlackList(@Body body: RequestBody): BaseResponse<UserBlackListData>

    @POST("v1/relation/getBlackList")
    suspend fun getBlackList(@Body body: RequestBody): BaseResponse<List<BlackUser>>

    @POST("v1/relation/removeBlackList")
    suspend fun removeBlackList(@Body body: RequestBody): BaseResponse<Empty>
}
