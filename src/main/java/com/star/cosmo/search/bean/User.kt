package com.star.cosmo.search.bean

/** A user found by the search; its row opens the user's home page (BoxDecrementClickListener). */
data class User(
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
)
