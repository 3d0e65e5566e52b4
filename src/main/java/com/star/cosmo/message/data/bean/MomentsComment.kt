/*
 * Gson model of a comment on a moment, holding both the commenter and the replied-to user.
 */
package com.star.cosmo.message.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Each re_-prefixed field describes the replied-to user, and the plain user_ fields describe the
 * commenter; the JSON keys are kept exactly as the API spells them.
 */
data class MomentsComment(
    @SerializedName("check_status") val checkStatus: Int,
    @SerializedName("comment_content") val commentContent: String,
    @SerializedName("comment_seq") val commentSeq: Int,
    @SerializedName("moments_id") val momentsId: Int,
    @SerializedName("re_user_id") val reUserId: Int,
    @SerializedName("re_user_nikename") val reUserNikename: String,
    @SerializedName("re_user_number") val reUserNumber: Int,
    @SerializedName("user_avatar") val userAvatar: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_nikename") val userNikename: String,
    @SerializedName("user_number") val userNumber: Int
)
