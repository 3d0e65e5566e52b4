package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/** One photo of an OtherUserInfo's album. */
data class Album(
    val url: String = "",
)
