/*
 * Gson-mapped room entry holding a room number, an id and an integer presence flag.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import com.google.gson.annotations.SerializedName

data class Room(
    @SerializedName("room_number")
    val roomNumber: Int,
    @SerializedName("room_id")
    val roomId: Int,
    @SerializedName("in_room_status")
    val inRoomStatus: Int//是否在该房间中 1 是
)
