package com.star.cosmo.main.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's intimate relations (v1/relation/coupleList).
 */
data class CoupleList(
    val list: List<Couple> = emptyList()
) {
    /** One relation: the other user and the relation's name. */
    data class Couple(
        @SerializedName("user_id") val userId: Int = 0,
        val nickname: String = "",
        val avatar: String = "",
        val name: String = ""
    )
}
