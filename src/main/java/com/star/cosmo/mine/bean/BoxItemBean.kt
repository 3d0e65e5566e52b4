package com.star.cosmo.mine.bean

/**
 * Reply of `/v1/item/itemBag`: the box items the user holds.
 */
data class BoxItemBean(
    val list: List<Item>? = null,
) {
    /** An item held: how many, its price, and what a number of them merge into. */
    data class Item(
        val item_id: Int = 0,
        val user_id: Int = 0,
        val item_img: String? = null,
        val item_name: String? = null,
        val item_num: Int = 0,
        val item_price: Int = 0,
        val item_merge_cfg: ItemMergeCfg? = null,
    ) {
        /** exchange_number items merge into one exchange target. */
        data class ItemMergeCfg(
            val exchange_img: String? = null,
            val exchange_name: String? = null,
            val exchange_number: Int = 0,
            val exchange_price: Int = 0,
        )
    }
}
