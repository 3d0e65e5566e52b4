package com.star.cosmo.room.bean

/** One admin of a room, as the manager settings list shows it. */
data class ManagerSettingEntity(
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = ""
)

/** A page of a room's users of one group (v1/room/getRoomUserList). */
data class ManagerSettingPage(
    val list: List<ManagerSettingEntity> = emptyList(),
    val total: Int = 0
)
