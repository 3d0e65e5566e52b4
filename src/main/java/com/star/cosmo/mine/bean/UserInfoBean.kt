package com.star.cosmo.mine.bean

/**
 * Reply of v1/user/userInfo: the logged-in user's own profile, as the profile editor shows it
 * (albums: the album pictures' urls, comma-joined).
 */
data class UserInfoBean(
    val nickname: String? = null,
    val hometown: String? = null,
    val job: String? = null,
    val avatar: String? = null,
    val albums: String? = null,
)
