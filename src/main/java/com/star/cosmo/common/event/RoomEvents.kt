package com.star.cosmo.common.event

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef

/**
 * One line for the room's public screen, posted on EventBus. type: 0 a text, 1 the system notice,
 * 3 the room notice, 4 someone came in, 9 a sticker (url), -100 a command's text (command 2);
 * userInfo is the sender; the gift fields are for gift lines.
 */
data class RoomMsgEvent(
    val content: String?,
    val type: Int,
    val url: String? = null,
    val giftName: String? = null,
    val userInfo: TRTCVoiceRoomDef.UserInfo? = null,
    val toUserName: String? = null,
    val toUserId: String? = null,
    val giftImg: String? = null,
    val giftNum: Int = 0,
    val extra: String? = null,
    val isSelf: Boolean = false,
    val userLevel: Int = 0,
    val liveLevel: Int = 0,
)

/** Posted once the voice room is entered. */
class EnterRoomEvent

/** Asks the room screen to open room roomId. */
data class StartRoomEvent(val roomId: Int)

/** An order was dispatched in the room: the public screen reloads. */
class OrderEvent

/** The user's box keys changed. */
class BoxKeyEvent

/** Someone with an entrance animation came in. */
data class RoomEnterAnimEvent(val gender: Int, val userName: String, val animationPath: String?)

/** A banner for someone who came in. */
data class RoomBannerEvent(val animationPath: String?, val userInfo: TRTCVoiceRoomDef.UserInfo?, val counts: Map<Int, Long>?)
