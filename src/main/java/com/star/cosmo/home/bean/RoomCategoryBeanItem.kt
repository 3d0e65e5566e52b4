package com.star.cosmo.home.bean

/**
 * One room category of the party home: a tab with its own room list.
 */
data class RoomCategoryBeanItem(
    val id: Int = 0,
    val name: String = "",
    val service_type: Int = 0,
)
