package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/** The guild of an OtherUserInfo. */
data class GuildInfo(
    val guild_id: Int = 0,
    val guild_name: String = "",
)
