/*
 * Holds the relation detail for one other user and sends the relation requests. fetchDetail posts
 * the loaded RelationDetail into detail for the screen to observe. requestDissolve and
 * forceDissolve are suspend calls that hand the response, possibly null, back to their caller. All
 * three build their JSON body through body().
 */
package com.star.cosmo.main.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.main.bean.RelationDetail
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import toast.ToastUtils
import viewmodel.BaseViewModelType

/**
 * The relation detail screen's view model: the relation with one user, and ending it
 * (app.ui.RequestDissolveTask / ForceDissolveTask, launched by RelationActionListener).
 */
class MyRelationshipViewModel(private val api: RelationApi) : BaseViewModelType() {
    val detail = MutableLiveData<RelationDetail?>()

    fun fetchDetail(userId: Int) {
        viewModelScope.launch {
            val response = executeRequest { api.relationInfo(body(userId, null)) }
            if (response?.code == 200) {
                detail.value = response.data
            } else {
                // Any other code, or no response at all, leaves detail unchanged and toasts the
                // server's message, or the fallback text when there is none.
                ToastUtils.show(response?.msg ?: "网络错误")
            }
        }
    }

    suspend fun requestDissolve(userId: Int, status: Int): BaseResponse<Int>? =
        executeRequest { api.applyRemoveRelation(body(userId, status)) }

    suspend fun forceDissolve(userId: Int, status: Int): BaseResponse<Int>? =
        executeRequest { api.forceRemoveRelation(body(userId, status)) }

    /**
     * status is left out when null, as fetchDetail passes it; e.g. body(7, 2) sends user_id 7 and
     * status 2.
     */
    private fun body(userId: Int, status: Int?): RequestBody {
        val json = JSONObject().put("user_id", userId)
        if (status != null) json.put("status", status)
        return json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
