package com.star.cosmo.home.bean

/**
 * One page of a category's rooms; is_ended says that no page follows.
 */
data class PartyListBean(
    val room_list: List<Room> = emptyList(),
    val is_ended: Boolean = false,
) {
    data class Room(
        val room_id: Int = 0,
        val room_name: String = "",
        val room_cover: String = "",
        val online_num: Int = 0,
        val category_id: Int = 0,
    )
}
