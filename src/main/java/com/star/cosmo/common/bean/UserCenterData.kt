package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's home-page data (v1/user/userCenter); screens pass it on as JSON.
 */
data class UserCenterData(
    @SerializedName("user_id") val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = ""
)
