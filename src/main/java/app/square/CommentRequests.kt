/*
 * Extension functions that send CommentViewModel's comment-page requests in viewModelScope. The
 * first four go through request, which posts the payload to a result LiveData on code 200 and
 * otherwise posts a message to an error LiveData. Deleting a comment and blocking or unblocking a
 * user hand the reply to a LiveRequestCallback instead.
 */
package app.square

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.square.data.PublishCommentParam
import com.star.cosmo.square.data.ThumbsupParam
import com.star.cosmo.square.ui.CommentViewModel
import kotlinx.coroutines.launch

/** The comment page's requests, on CommentViewModel's repository; each posts to its LiveData pair. */
private fun <T> CommentViewModel.request(call: suspend () -> BaseResponse<T>, result: MutableLiveData<T>, error: MutableLiveData<String>) {
    viewModelScope.launch {
        val response = executeRequest { call() }
        // A null response or any code other than 200 goes to error, using the server's msg when it
        // has one and the fixed text otherwise. setValue works here because viewModelScope runs on
        // the main dispatcher.
        if (response?.code == 200) result.value = response.data else error.value = response?.msg ?: "网络错误"
    }
}

/**
 * Lists one moment's comments, sending moments_id as the only key.
 */
fun CommentViewModel.loadComments(momentsId: Int) =
    request({ repository.api.listComments(mapOf("moments_id" to momentsId)) }, commentList, commentError)

fun CommentViewModel.publishComment(param: PublishCommentParam) =
    request({ repository.api.publishComment(param) }, publishResult, publishError)

fun CommentViewModel.requestThumbsup(momentsId: Int) =
    request({ repository.api.requestThumbsup(ThumbsupParam(momentsId)) }, likeResult, likeError)

fun CommentViewModel.deleteMoments(momentsId: Int) =
    request({ repository.api.deleteMoments(mapOf("moments_id" to momentsId)) }, deleteResult, deleteError)

fun CommentViewModel.deleteComment(momentsId: Int, commentId: Int, callback: LiveRequestCallback<Empty>) {
    viewModelScope.launch {
        callback.deliver(executeRequest { repository.api.deleteComment(mapOf("moments_id" to momentsId, "comment_id" to commentId)) })
    }
}

fun CommentViewModel.blockUser(userId: Int, callback: LiveRequestCallback<Empty>) {
    viewModelScope.launch {
        callback.deliver(executeRequest { repository.api.addBlackList(mapOf("user_id" to userId)) })
    }
}

fun CommentViewModel.unblockUser(userId: Int, callback: LiveRequestCallback<Empty>) {
    viewModelScope.launch {
        callback.deliver(executeRequest { repository.api.removeBlackList(mapOf("user_id" to userId)) })
    }
}
