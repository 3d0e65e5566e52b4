package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's home-page data (v1/user/userCenter); screens pass it on as JSON.
 */
data class UserCenterData(
    @SerializedName("user_id") val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    /** The number shown on the home page (and copied from it). */
    @SerializedName("user_number") val userNumber: String = "",
    /** Whether the viewer follows this user; the home page flips it on follow / unfollow. */
    @SerializedName("is_attention") var isAttention: Boolean = false,
    @SerializedName("private_sign") val privateSign: String = "",
    val age: Int = 0,
    val sex: Int = 0,
    /** 1 when the user is online (the 1:1 chat header shows a marker). */
    @SerializedName("is_online") val isOnline: Int = 0
)
