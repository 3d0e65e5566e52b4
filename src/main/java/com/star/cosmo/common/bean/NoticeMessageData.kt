/*
 * Holds one page of notices; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.star.cosmo.common.bean

/**
 * One page of official notices (v1/guild/getOfficialNoticeList).
 */
data class NoticeMessageData(
    val list: List<Notice> = emptyList(),
    val total: Int = 0,
) {
    /**
     * One notice; create_time stays a raw Long.
     */
    data class Notice(
        val id: Int = 0,
        val title: String = "",
        val content: String = "",
        val create_time: Long = 0,
    )
}
