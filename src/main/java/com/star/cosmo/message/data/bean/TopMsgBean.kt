package com.star.cosmo.message.data.bean

/**
 * The top (danmaku) message on screen until end_time, epoch seconds (v1/msg/getTopMsg).
 */
data class TopMsgBean(
    val nickname: String = "",
    val content: String = "",
    val create_time: Int = 0,
    val end_time: Int = 0,
)
