package com.star.cosmo.home.bean

/**
 * The room v1/room/getRandPartyRoom picked.
 */
data class RandomRoomBean(
    val room_id: Int = 0,
)
