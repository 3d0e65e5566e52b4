package com.star.cosmo.mine.bean

/** One decoration of the shop (v1/goods/index): its price buys it for days days. */
data class DecorationItem(
    val goods_id: Int = 0,
    val name: String = "",
    val icon: String = "",
    val price: Long = 0,
    val days: Int = 0,
)
