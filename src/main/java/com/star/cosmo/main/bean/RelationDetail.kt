package com.star.cosmo.main.bean

import com.google.gson.annotations.SerializedName

/**
 * One relation as the logged-in user sees it (v1/relation/relationInfo): the other user, the
 * relation's name and kind (RelationType code), status (1 none asked to end it, 2 the other side
 * asked, 3 the user asked), the seconds a request to end it still waits and the same in days.
 */
data class RelationDetail(
    @SerializedName("user_id") val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val name: String = "",
    val type: Int = 0,
    val status: Int = 1,
    @SerializedName("remain_time") val remainTime: Long = 0,
    val countdown: Int = 0
)
