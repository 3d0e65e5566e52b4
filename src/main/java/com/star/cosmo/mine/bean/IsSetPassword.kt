package com.star.cosmo.mine.bean

/**
 * Reply of a UserApi endpoint: whether the password of the asked type is set.
 */
class IsSetPassword(val is_set: Boolean = false)
