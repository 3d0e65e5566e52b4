package com.star.cosmo.home.bean

/**
 * The top message shown over the home page until end_time (epoch seconds).
 */
data class TopMsgBean(
    val nickname: String = "",
    val content: String = "",
    val create_time: Int = 0,
    val end_time: Int = 0,
)
