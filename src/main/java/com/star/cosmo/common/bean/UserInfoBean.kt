package com.star.cosmo.common.bean

/**
 * The logged-in user's profile as the login reply gives it.
 */
data class UserInfoBean(
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val gender: Int = 0,
    val user_level: Int = 0,
    val live_level: Int = 0,
    val identity_verified: Int = 0,
    val mobile: String = "",
)
