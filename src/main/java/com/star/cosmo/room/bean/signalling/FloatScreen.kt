package com.star.cosmo.room.bean.signalling

/**
 * One float screen for the room: type 0 a gift, 1 and 2 a loudspeaker message, 3 and 7 a box or
 * bonus prize, 6 and 8 a banner (commonFlutter); the payload of its type, the room it came from and
 * the text it shows.
 */
data class FloatScreen(
    val type: Int,
    val giftMsg: GiftMsg?,
    val loudSpeaker: LoudSpeaker?,
    val boxResult: BoxGift?,
    val sub_type: Int = 0,
    val room_id: Int = 0,
    val content: String? = null,
    val genre: Int = 0,
    val ruleId: Int = 0,
    val commonFlutter: CommonFlutter? = null,
    /** 1 a server-wide message, anything else (or none) this room's. */
    val allServerMsgType: Int? = null,
) {
    val box: BoxGift? get() = boxResult
    val subType: Int get() = sub_type
    val remark: String? get() = content
    val gameRule: Int get() = ruleId
    val boxType: Int get() = genre
}
