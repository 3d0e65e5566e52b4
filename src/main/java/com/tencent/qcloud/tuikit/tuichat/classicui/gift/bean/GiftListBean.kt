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
        val gift_img: String? = null,
        val gift_diamond: Int = 0,
        val bag_num: Int = 0,
        val gift_icon: String? = null,
    )

    /** One cell of the gift picker: a gift or a box; isSelect is the picker's selection, isFromBag marks the bag page's. */
    data class GiftListBeanItem(
        val gift: Gift? = null,
        val box: Box? = null,
        var isSelect: Boolean = false,
        var isFromBag: Boolean = false,
    ) {
        /** The count picked for it (the wished gift's count in make-a-wish). */
        var num: Int = 0
    }

    data class Box(
        val name: String? = null,
        val background: String? = null,
        val price: Int = 0,
    )
}
