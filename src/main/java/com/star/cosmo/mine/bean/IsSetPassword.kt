package com.star.cosmo.mine.bean

/**
 * Reply of a UserApi endpoint; its fields come with the screens that read them.
 */
class IsSetPassword
