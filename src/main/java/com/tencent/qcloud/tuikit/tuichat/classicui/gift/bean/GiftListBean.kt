package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/**
 * The gifts of v1/gift/index and v1/gift/bag.
 */
data class GiftListBean(
    val list: List<Gift> = emptyList(),
) {
    data class Gift(
        val gift_id: Int = 0,
        val name: String = "",
        val price: Int = 0,
        val icon: String = "",
        val num: Int = 0,
    )
}
