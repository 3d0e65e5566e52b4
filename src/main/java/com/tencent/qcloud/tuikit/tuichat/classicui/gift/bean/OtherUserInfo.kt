package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import mc.b_2

/**
 * Several yes/no fields (isNew, isBanned, micStatus, officialTag, isOnline) are Int flags using 0
 * and 1. Only userLevelActive and liveLevelActive are real Booleans. Test the Int flags against
 * the value their notes give, such as isBanned == 1. Note that micStatus uses 1 for on mic, so its
 * 0 does not mean absent.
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
    val isNew: Int, // 1是新用户
    @b_2("user_level")
    val userLevel: Int, // 消费等级
    @b_2("live_level")
    val liveLevel: Int, // 直播等级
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
    val albums:List<Album>,
    @b_2("private_sign")
    val privateSign: String,
    @b_2("voice_path")
    val voicePath:String, //语音签名地址
    @b_2("voice_time")
    val voiceTime:Int, //语音签名时长
    @b_2("private_tag")
    val privateTag: String,
    @b_2("attention")
    val attention: Int,
    @b_2("user_level_active")
    val userLevelActive:Boolean,
    @b_2("live_level_active")
    val liveLevelActive:Boolean,
    @b_2("noble_level")
    val nobleLevel: Int,// 贵族等级
    @b_2("noble_end_time")
    val nobleEndTime: Int,
    @b_2("guild_info")
    val guildInfo: GuildInfo,
    @b_2("is_banned")
    val isBanned: Int, // 是否被封禁：0 未被封禁  1 已被封禁
    @b_2("mic_status")
    val micStatus:Int, // 是否麦下 0 = 在麦下 1= 在麦上
    @b_2("official_tag")
    val officialTag:Int, // 官方号标识：1 官方号   0 非官方号
    @b_2("seat_number")
    val seatNumber: Int,
    @b_2("is_online")
    val isOnline: Int, // 0 不在线 1 在线
    @b_2("age")
    val age: Int,
)
