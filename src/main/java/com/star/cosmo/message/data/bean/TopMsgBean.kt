package com.star.cosmo.message.data.bean

/**
 * The top (danmaku) message on screen now (v1/msg/getTopMsg); content is empty when there is none.
 */
data class TopMsgBean(
    val content: String = "",
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val value: Int = 0,
)
