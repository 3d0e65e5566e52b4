package com.star.cosmo.common.bean

/**
 * What a successful login returns: the session token, the IM signature and the user.
 */
data class LoginUserInfoBean(
    val token: String? = null,
    val userSig: String? = null,
    val userInfo: UserInfoBean? = null,
)
