package com.star.cosmo.room.ui.message

import androidx.lifecycle.MutableLiveData
import app.gift.HnStoreClient
import app.message.RoomMessageRepository
import com.blankj.utilcode.util.Utils
import com.star.cosmo.common.event.OrderEvent
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.message.data.bean.MessageCommonRepository
import com.star.cosmo.message.ui.interaction.sendWorldMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.BaseViewModelType

/**
 * The room's public screen: the lines of the room (app.gift.HnStoreClient) in pages of PAGE_SIZE,
 * newest first, for RoomMessageFragment; a new line tells the screen (OrderEvent) to reload or to
 * show its new-message hint. For the world page (GlobalMessageFragment): the world chat's history
 * gathers in tempMsgList and goes out through msgLiveData (LastGlobalMsgHandler), from where
 * [repository] stands; new lines go out the same way.
 */
class RoomMessageViewModel : BaseViewModelType() {
    /** A page: (no further pages, the lines up to this page, newest first). */
    @JvmField
    val roomMessages = MutableLiveData<Pair<Boolean, List<RoomMsgEvent>>>()

    /** World chat lines: 1-3 a history batch to put below, 4 new lines for the top. */
    @JvmField
    val msgLiveData = MutableLiveData<Pair<Int, List<RoomMsgEvent>>>()
    @JvmField
    val tempMsgList = ArrayList<RoomMsgEvent>()
    val repository = RoomMessageRepository()

    val globalMessages: MutableLiveData<Pair<Int, List<RoomMsgEvent>>>
        get() = msgLiveData

    init {
        HnStoreClient.getInstance()
        EventBus.getDefault().register(this)
    }

    fun requestMessages(page: Int) {
        val lines = HnStoreClient.getInstance().items.reversed()
        val end = minOf(page * PAGE_SIZE, lines.size)
        roomMessages.value = Pair(end >= lines.size, ArrayList(lines.subList(0, end)))
    }

    /** Publishes the gathered world-chat lines below a full batch when force asks for it (tag 2), even none: the history has ended. */
    fun flushTempMessages(force: Boolean) {
        if (force) {
            msgLiveData.postValue(Pair(2, ArrayList(tempMsgList)))
            tempMsgList.clear()
        }
    }

    /** Keeps new world lines (newest first) for the next visit of the world page, then hands them on. */
    fun addMessages(lines: List<RoomMsgEvent>, callback: (List<RoomMsgEvent>) -> Unit) {
        HnStoreClient.getInstance().worldItems.addAll(0, lines)
        callback(lines)
    }

    /** Sends the room input's line to the world chat (type 0 a text, else the sticker [giftId]); sent, it is a new line. */
    suspend fun sendMessage(type: Int, content: String, giftId: Int) {
        val sent = sendWorldMessage(MessageCommonRepository(Utils.getApp()), type, content, giftId) ?: return
        addMessages(b6.ChatRepository.parseMessages(sent)) { if (it.isNotEmpty()) msgLiveData.value = Pair(4, it) }
    }

    /** After the store has taken the line (lower priority): the screen reloads or shows its hint. */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = -1)
    fun onRoomMsgEvent(event: RoomMsgEvent) {
        EventBus.getDefault().post(OrderEvent())
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
