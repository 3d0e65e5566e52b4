package com.star.cosmo.main.bean

/**
 * A user's couple (v1/relation/checkCouple): the partner and the relation's name.
 */
data class CheckCouple(
    val avatar: String = "",
    val nickname: String = "",
    val name: String = ""
)
