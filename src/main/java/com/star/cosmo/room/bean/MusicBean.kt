package com.star.cosmo.room.bean

/** A page of the room's music list (v1/room/getMusicList) and the song playing. */
data class MusicBean(
    val list: List<Music> = emptyList(),
    val total: Int = 0
) {
    data class Music(
        val id: Int = 0,
        val name: String = "",
        val singer: String = "",
        val url: String = ""
    )
}
