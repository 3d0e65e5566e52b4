package com.star.cosmo.search.bean

/** A room found by the search; its owner's home page opens from it (SwitchClickListener3 kind 3). */
data class Room(
    val owner_id: Int? = null,
)
