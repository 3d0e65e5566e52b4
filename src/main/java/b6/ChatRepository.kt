package b6

import com.star.cosmo.common.event.RoomMsgEvent
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/** Turns the world chat's IM messages into public-screen lines (GlobalMessageFragment). */
object ChatRepository {
    /** The message's text as a text line (type 0) from its sender; none for a message without text. */
    @JvmStatic
    fun parseMessages(message: V2TIMMessage): List<RoomMsgEvent> {
        val text = message.textElem?.text
        if (text.isNullOrEmpty()) return emptyList()
        val sender = TRTCVoiceRoomDef.UserInfo().apply {
            userId = message.sender
            userName = message.nickName
            userAvatar = message.faceUrl
        }
        return listOf(RoomMsgEvent(text, 0, userInfo = sender, isSelf = message.isSelf))
    }
}
