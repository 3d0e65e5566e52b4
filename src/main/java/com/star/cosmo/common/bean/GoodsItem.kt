package com.star.cosmo.common.bean

/** One goods entry of the backpack (v1/goods/backpack): days left, status 1 while it is in use. */
data class GoodsItem(
    val goods_id: Int = 0,
    val name: String = "",
    val icon: String = "",
    val days: Int = 0,
    val status: Int = 0,
)
