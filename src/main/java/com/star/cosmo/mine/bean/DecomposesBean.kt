package com.star.cosmo.mine.bean

/**
 * Reply of `/v1/item/itemBreak`: the gifts an item broke into.
 */
data class DecomposesBean(
    val list: List<Gift>? = null,
) {
    /** A gift obtained: picture, name, how many, and its price in diamonds. */
    data class Gift(
        val gift_id: Int = 0,
        val gift_img: String? = null,
        val gift_name: String? = null,
        val num: Int = 0,
        val gift_price: Int = 0,
    )
}
