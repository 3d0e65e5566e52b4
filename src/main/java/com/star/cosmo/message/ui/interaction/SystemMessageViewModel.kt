package com.star.cosmo.message.ui.interaction

import androidx.lifecycle.MutableLiveData
import app.message.FetchGlobalMessagesCoroutine
import app.message.RoomMessageRepository
import com.star.cosmo.message.data.bean.DanmuInfoBean
import com.star.cosmo.message.data.bean.GrabHeadline
import com.star.cosmo.message.data.bean.MessageCommonRepository
import com.star.cosmo.message.data.bean.getGrabHeadlinesAwardInfo
import com.star.cosmo.message.data.bean.getGrabHeadlinesIndex
import com.star.cosmo.message.data.bean.grabHeadlines
import com.star.cosmo.message.data.bean.sendWorldMsg
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import toast.ToastUtils
import viewmodel.BaseViewModel
import kotlin.coroutines.resume

/**
 * The world chat screen's view model (GlobalMessageActivity): the world group's history and new
 * messages, sending a world message, and the headline round (its price and level, the current
 * headline, grabbing it).
 */
class SystemMessageViewModel(val repository: MessageCommonRepository) : BaseViewModel() {
    @JvmField
    val grabHeadline = MutableLiveData<GrabHeadline>()
    @JvmField
    val danmuInfo = MutableLiveData<DanmuInfoBean>()

    /** A batch of world messages: first 1 = older history (put on top), 4 = new (at the bottom). */
    @JvmField
    val globalMessages = MutableLiveData<Pair<Int, List<V2TIMMessage>>>()
    val roomMessageRepository = RoomMessageRepository()

    /** The next page of the world group's history, older than what is shown. */
    suspend fun loadGlobalMessages() {
        flow<Any?> { FetchGlobalMessagesCoroutine(roomMessageRepository)(this) }.collect { result ->
            @Suppress("UNCHECKED_CAST")
            val page = (result as? List<V2TIMMessage>).orEmpty()
            globalMessages.value = Pair(1, page.reversed())
        }
    }

    fun addNewMessage(message: V2TIMMessage) {
        globalMessages.value = Pair(4, listOf(message))
    }

    /** Sends a world message (type 0 text; otherwise the gift [giftId]), then into the world group. */
    suspend fun sendMessage(type: Int, content: String, giftId: Int) {
        sendWorldMessage(repository, type, content, giftId)?.let { addNewMessage(it) }
    }

    suspend fun refreshGrabHeadline() {
        val response = repository.getGrabHeadlinesIndex()
        if (response != null && response.code == 200) grabHeadline.value = response.data
    }

    suspend fun loadDanmuInfo() {
        val response = repository.getGrabHeadlinesAwardInfo()
        if (response != null && response.code == 200) danmuInfo.value = response.data
    }

    /** Grabs the headline with [content]; the server takes the price in diamonds. */
    suspend fun grabHeadlines(content: String) {
        val response = repository.grabHeadlines(content)
        if (response != null && response.code == 200) {
            ToastUtils.show("抢头条成功")
            loadDanmuInfo()
        } else {
            ToastUtils.show(response?.msg)
        }
    }

    companion object {
        const val WORLD_GROUP = "@TGS#_WorldChannel"
    }
}

/**
 * Sends a world message (type 0 text; otherwise the gift [giftId]) to the server, then into the
 * world group; the message as sent, or null when the server refuses it (its reason is shown) or the
 * group does.
 */
suspend fun sendWorldMessage(repository: MessageCommonRepository, type: Int, content: String, giftId: Int): V2TIMMessage? {
    val response = repository.sendWorldMsg(type, content, giftId)
    if (response == null || response.code != 200) {
        ToastUtils.show(response?.msg)
        return null
    }
    return suspendCancellableCoroutine { continuation ->
        V2TIMManager.getInstance().sendGroupTextMessage(content, SystemMessageViewModel.WORLD_GROUP, 0,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(message: V2TIMMessage) = continuation.resume(message)
                override fun onError(code: Int, desc: String?) = continuation.resume(null)
            })
    }
}
