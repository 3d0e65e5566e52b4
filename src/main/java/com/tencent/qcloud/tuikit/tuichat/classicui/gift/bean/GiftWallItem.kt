package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/** One gift of an OtherUserInfo's gift wall. */
data class GiftWallItem(
    val gift_id: Int = 0,
    val num: Int = 0,
)
