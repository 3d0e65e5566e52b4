package com.star.cosmo.mine.bean

/**
 * One of the user's settings as `v1/user/get_user_profile` lists them: its key and value.
 */
data class SettingBean(
    val key: String? = null,
    val value: String? = null,
)
