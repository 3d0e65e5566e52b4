/*
 * Holds the sticker list, empty by default.
 */
package com.star.cosmo.common.bean

/**
 * The stickers of v1/common/sticker/list.
 */
data class Stickers(
    val list: List<Sticker> = emptyList(),
) {
    /**
     * One sticker: id, name and url, each with a default.
     */
    data class Sticker(
        val id: Int = 0,
        val name: String = "",
        val url: String = "",
    )
}
