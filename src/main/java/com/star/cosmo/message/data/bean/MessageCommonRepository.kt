/*
 * Calls the message-feature endpoints of CosmoApi. Each method builds a JSONObject, turns it into
 * a JSON request body with body(), and passes the API call to executeRequest, returning its
 * BaseResponse or null. The member methods share apiService, which is resolved once in init from
 * the Hilt NetworkEntryPoint. The extension functions get a new CosmoApi from api() on every call,
 * so release() does not affect them.
 */
package com.star.cosmo.message.data.bean
import dagger.hilt.android.EntryPointAccessors

import android.content.Context
import app.api2.CosmoApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBalance
import com.star.cosmo.common.ktx.executeRequest
import di.NetworkEntryPoint
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MessageCommonRepository(val context: Context) {
    /**
     * Nullable so that release() can drop it. Every member call goes through ?., so once it is
     * released their request lambdas yield null.
     */
    private var apiService: CosmoApi? = null

    init {
        // Looks up the entry point on the application component, so the Context passed in only
        // serves to reach the application.
        val repositoryService = EntryPointAccessors.fromApplication(context, NetworkEntryPoint::class.java)
        apiService = (repositoryService as NetworkEntryPoint).apiClient().create(
            CosmoApi::class.java
        )
    }

    suspend fun balances(): BaseResponse<UserBalance>? {
        // An empty object serialises to {}, so the endpoint still receives a valid JSON body.
        val requestBody = JSONObject()

        return executeRequest<UserBalance> {
            apiService?.balances(body(requestBody))
        }
    }

    /**
     * All requests share this, so every call is sent as JSON with a UTF-8 charset.
     */
    fun body(json:JSONObject): RequestBody {
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    suspend fun getTopMsg():BaseResponse<TopMsgBean>?{
        val requestBody = JSONObject()

        return executeRequest<TopMsgBean> {
            apiService?.getTopMsg(body(requestBody))
        }
    }

    suspend fun sendTopMsg(content:String,value:Int):BaseResponse<String>?{
        val requestBody = JSONObject()
        // For example, content "hi" with value 10 produces the body {"content":"hi","value":10}.
        requestBody.put("content",content)
        requestBody.put("value",value)

        return executeRequest<String> {
            apiService?.sendTopMsg(body(requestBody))
        }
    }

    /**
     * Only the member methods feel this; the extension functions below still work.
     */
    fun release(){
        apiService = null
    }
}

/** World chat: a world message of [type] (0 text) with its [content] or gift. */
suspend fun MessageCommonRepository.sendWorldMsg(type: Int, content: String, giftId: Int): BaseResponse<com.star.cosmo.common.bean.Empty>? {
    val requestBody = JSONObject()
    requestBody.put("type", type)
    requestBody.put("content", content)
    // The Kotlin giftId goes out under the key gift_id.
    requestBody.put("gift_id", giftId)
    return executeRequest { api().sendWorldMsg(body(requestBody)) }
}

suspend fun MessageCommonRepository.getGrabHeadlinesIndex(): BaseResponse<GrabHeadline>? =
    executeRequest { api().getGrabHeadlinesIndex(body(JSONObject())) }

suspend fun MessageCommonRepository.getGrabHeadlinesAwardInfo(): BaseResponse<DanmuInfoBean>? =
    executeRequest { api().getGrabHeadlinesAwardInfo(body(JSONObject())) }

suspend fun MessageCommonRepository.grabHeadlines(content: String): BaseResponse<com.star.cosmo.common.bean.Empty>? {
    val requestBody = JSONObject()
    requestBody.put("content", content)
    return executeRequest { api().grabHeadlines(body(requestBody)) }
}

/**
 * Builds a new CosmoApi on each call, independent of apiService.
 */
private fun MessageCommonRepository.api(): CosmoApi =
    EntryPointAccessors.fromApplication(context, NetworkEntryPoint::class.java).apiClient().create(CosmoApi::class.java)
