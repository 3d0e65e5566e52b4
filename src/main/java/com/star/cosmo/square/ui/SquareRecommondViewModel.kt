/*
 * Holds the moment-list screens' state as LiveData, one result field and one error field per kind
 * of request. Most requests go through request(). It launches in viewModelScope, so the call is
 * cancelled when the view model is cleared. A 200 answer posts its data, and anything else posts
 * the server's message. Both moment lists share momentsData, so whichever answer arrives last is
 * what observers see. refreshMoments feeds momentsDetails, which the comment page observes. Its
 * failures share operateError with likes.
 */
package com.star.cosmo.square.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.square.RequestThumbsupCoroutine
import app.square.SquareRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.square.data.BannerList
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.data.MomentsDetails
import com.star.cosmo.square.data.MomentsList
import com.star.cosmo.square.data.ThumbsupParam
import kotlinx.coroutines.launch
import viewmodel.BaseViewModelType

/**
 * The moment lists' state: each request posts its result to one LiveData and its failure reason
 * to its error LiveData.
 */
class SquareRecommondViewModel(val repository: SquareRepository) : BaseViewModelType() {
    val momentsData = MutableLiveData<MomentsList?>()
    val momentsError = MutableLiveData<String?>()
    val operateResult = MutableLiveData<Empty?>()
    val operateError = MutableLiveData<String?>()
    val bannerList = MutableLiveData<BannerList?>()
    val bannerError = MutableLiveData<String?>()
    val attentionResult = MutableLiveData<Empty?>()
    val attentionError = MutableLiveData<String?>()
    val deletedMomentsId = MutableLiveData<Int?>()
    val deleteError = MutableLiveData<String?>()
    val momentsDetails = MutableLiveData<MomentsDetails?>()

    /**
     * Any code other than 200, including a null response, posts to error. The fallback text is
     * used when there is no response or no msg.
     */
    private fun <T> request(
        call: suspend () -> BaseResponse<T>,
        result: MutableLiveData<T?>,
        error: MutableLiveData<String?>,
    ) {
        viewModelScope.launch {
            val response = executeRequest { call() }
            // On 200, the data is posted as is, so a missing data field still reaches observers as
            // null.
            if (response?.code == 200) result.value = response.data else error.value = response?.msg ?: "网络错误"
        }
    }

    fun listMomentsDetails(param: MomentListParam) = request({ repository.api.listMoments(param) }, momentsData, momentsError)

    /** The moments of the users the viewer follows. */
    fun listFollowMoments(param: MomentListParam) = request({ repository.api.listFollowMoments(param) }, momentsData, momentsError)

    fun listBanner() = request({ repository.api.listBanner() }, bannerList, bannerError)

    /** Likes a moment; the list shows it liked once the server took it. */
    fun requestThumbsup(momentsId: Int) = request({
        // RequestThumbsupCoroutine takes a lambda rather than returning its answer. The lambda
        // stores the response, and the block returns it once invoke is done.
        var response: BaseResponse<Empty>? = null
        RequestThumbsupCoroutine(repository, ThumbsupParam(momentsId)).invoke { response = it }
        response!!
    }, operateResult, operateError)

    fun attention(userId: Int) = request({ repository.api.follow(mapOf("user_id" to userId)) }, attentionResult, attentionError)

    /** Reloads one moment, posting it to momentsDetails. */
    fun refreshMoments(momentsId: Int) = request({ repository.api.details(mapOf("moments_id" to momentsId)) }, momentsDetails, operateError)

    fun deleteMoments(momentsId: Int) {
        viewModelScope.launch {
            val response = executeRequest { repository.api.deleteMoments(mapOf("moments_id" to momentsId)) }
            // Posts the id that was asked for, not server data, so observers know which moment to
            // drop.
            if (response?.code == 200) deletedMomentsId.value = momentsId else deleteError.value = response?.msg ?: "网络错误"
        }
    }

    fun blockUser(userId: Int, callback: LiveRequestCallback<Empty>) {
        viewModelScope.launch {
            // Passes the whole response, or null, to the callback, which decides what counts as
            // success.
            callback.deliver(executeRequest { repository.api.addBlackList(mapOf("user_id" to userId)) })
        }
    }
}
