package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import mc.b_2

/**
 * inRoomStatus is an Int flag. Only 1 means the user is in this room.
 */
data class Room(
    @b_2("room_number")
    val roomNumber: Int,
    @b_2("room_id")
    val roomId: Int,
    @b_2("in_room_status")
    val inRoomStatus: Int//是否在该房间中 1 是
)
