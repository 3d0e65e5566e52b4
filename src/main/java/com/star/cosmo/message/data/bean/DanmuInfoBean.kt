package com.star.cosmo.message.data.bean

/**
 * The headline of the current round (v1/msg/getGrabHeadlinesAwardInfo): who holds it, its text,
 * and when the round started.
 */
data class DanmuInfoBean(
    val round_start_time: Long = 0,
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val content: String = "",
    val award: Int = 0,
)
