package com.star.cosmo.mine.bean

/**
 * Reply of `v1/login/getAndCheckUserCertification`: whether the user is verified (1) and, if so,
 * the name and ID number, masked.
 */
data class UserCertification(
    val is_certification: Int = 0,
    val real_name: String? = null,
    val id_card: String? = null,
)
