package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/**
 * One blocked user of the black list (v1/relation/getBlackList), as the server sends it.
 */
data class BlackUser(
    @SerializedName("user_id") val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    @SerializedName("private_sign") val privateSign: String = "",
    val age: Int = 0,
    val sex: Int = 0,
    val birthday: String? = null
)
