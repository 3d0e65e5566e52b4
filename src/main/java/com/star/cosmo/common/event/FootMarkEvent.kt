package com.star.cosmo.common.event

/**
 * A room the user has been in (its footmark), or, with deleteObj, one to forget.
 */
class FootMarkEvent(
    val id: Int = 0,
    val name: String = "",
    val coverUrl: String = "",
    val deleteObj: Boolean? = false,
)
