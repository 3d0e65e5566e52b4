package com.star.cosmo.room.bean

import mc.b_2

/**
 * Each annotation string is the exact key paired with its property, so renaming a property keeps
 * its key. Keys mix styles, such as "userId" beside "user_number". Some yes/no values are Int
 * (isNew, isBanned, isOnline) while others are Boolean (isPrettyNumber, userLevelActive), so keep
 * each type as declared.
 */
data class OtherUserInfo(
    @b_2("nickname")
    val nickname: String,
    @b_2("avatar")
    val avatar: String,
    @b_2("userId")
    val userId: Int,
    @b_2("hometown")
    val hometown: String,
    @b_2("job")
    val job: String,
    @b_2("user_number")
    val userNumber: String,
    @b_2("is_new")
    val isNew: Int,
    @b_2("user_level")
    val userLevel: Int,
    @b_2("live_level")
    val liveLevel: Int,
    @b_2("avatar_frame")
    val avatarFrame: String,
    @b_2("moments")
    val moments: Moments,
    @b_2("room")
    val room: List<Room>,
    @b_2("gift_wall")
    val giftWall: List<GiftWallItem>,
    @b_2("sex")
    val sex: Int,
    @b_2("year")
    val year: Int,
    @b_2("birthday")
    val birthday: String,
    @b_2("albums")
    val albums: List<Album>,
    @b_2("private_sign")
    val privateSign: String,
    @b_2("voice_path")
    val voicePath: String,
    @b_2("voice_time")
    val voiceTime: Int,
    @b_2("private_tag")
    val privateTag: String,
    @b_2("attention")
    val attention: Int,
    @b_2("user_level_active")
    val userLevelActive: Boolean,
    @b_2("live_level_active")
    val liveLevelActive: Boolean,
    @b_2("noble_level")
    val nobleLevel: Int,
    @b_2("noble_end_time")
    val nobleEndTime: Int,
    @b_2("create_time")
    val createTime: Int,
    @b_2("guild_info")
    val guildInfo: GuildInfo,
    @b_2("is_banned")
    val isBanned: Int,
    @b_2("mic_status")
    val micStatus: Int,
    @b_2("official_tag")
    val officialTag: Int,
    @b_2("seat_number")
    val seatNumber: Int,
    @b_2("is_online")
    val isOnline: Int,
    @b_2("is_pretty_number")
    val isPrettyNumber: Boolean,
    @b_2("age")
    val age: Int
)
