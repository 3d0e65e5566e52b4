package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/**
 * Whether the user has set a wallet password (v1/user/check_is_set_password).
 */
data class IsSetPassword(
    val is_set: Boolean = false,
)
