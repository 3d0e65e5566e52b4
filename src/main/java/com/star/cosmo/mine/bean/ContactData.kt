package com.star.cosmo.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * One user row of a relation list (the relation and fans lists), as the server sends it.
 */
data class ContactData(
    @SerializedName("user_id") val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    @SerializedName("private_sign") val privateSign: String = "",
    val age: Int = 0,
    val sex: Int = 0
)
