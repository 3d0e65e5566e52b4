package com.star.cosmo.message.data.bean

import mc.b_2

/**
 * All eleven fields are non-null with no defaults, so direct construction must supply every one.
 */
data class MomentsComment(
    @b_2("check_status") val checkStatus: Int,
    @b_2("comment_content") val commentContent: String,
    @b_2("comment_seq") val commentSeq: Int,
    @b_2("moments_id") val momentsId: Int,
    @b_2("re_user_id") val reUserId: Int,
    @b_2("re_user_nikename") val reUserNikename: String,
    @b_2("re_user_number") val reUserNumber: Int,
    @b_2("user_avatar") val userAvatar: String,
    @b_2("user_id") val userId: Int,
    @b_2("user_nikename") val userNikename: String,
    @b_2("user_number") val userNumber: Int
)
