package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/** The moments count of an OtherUserInfo. */
data class Moments(
    val total: Int = 0,
)
