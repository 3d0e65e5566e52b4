package com.star.cosmo.mine.bean

/**
 * Reply of `v1/box/raffle`: the gifts the draw gave.
 */
data class RaffleBean(
    val list: List<Gift>? = null,
) {
    /** A gift drawn: picture, name and how many. */
    data class Gift(
        val gift_id: Int = 0,
        val gift_img: String? = null,
        val gift_name: String? = null,
        val num: Int = 0,
    )
}
