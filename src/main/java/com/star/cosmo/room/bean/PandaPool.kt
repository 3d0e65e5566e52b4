package com.star.cosmo.room.bean

import mc.b_2

/**
 * The "Details" key is capitalized, unlike the others, and must stay exactly so.
 */
data class PandaPool(
    @b_2("box_name")
    val boxName: String,
    @b_2("Details")
    val details: List<Detail>,
    @b_2("price")
    val price: Int
)
