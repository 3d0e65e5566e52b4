package com.star.cosmo.home.bean

/**
 * One room of the user's footmarks: its id, name and cover.
 */
data class FootMarkBean(
    val id: Int = 0,
    val name: String = "",
    val coverUrl: String = "",
)
