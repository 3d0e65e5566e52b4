/*
 * Describes another user's profile as Gson decodes it from JSON, so the object is built from the
 * payload rather than assembled in code. Each @SerializedName ties a property to its wire key, so
 * a Kotlin name can differ from the key (userNumber reads user_number). Renaming a property is
 * therefore harmless, but editing a key string breaks the mapping. Nested Moments, Room,
 * GiftWallItem, Album and GuildInfo objects are decoded the same way.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

import com.google.gson.annotations.SerializedName

/**
 * Most status fields are Int codes, not Booleans. Only userLevelActive and liveLevelActive are
 * true flags, so callers must compare the others against their numeric values. Every property is
 * non-null with no default value.
 */
data class OtherUserInfo(
    @SerializedName("nickname")
    val nickname: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("hometown")
    val hometown: String,
    @SerializedName("job")
    val job: String,
    @SerializedName("user_number")
    val userNumber: String,
    @SerializedName("is_new")
    val isNew: Int, // 1是新用户
    @SerializedName("user_level")
    val userLevel: Int, // 消费等级
    @SerializedName("live_level")
    val liveLevel: Int, // 直播等级
    @SerializedName("avatar_frame")
    val avatarFrame: String,
    @SerializedName("moments")
    val moments: Moments,
    @SerializedName("room")
    val room: List<Room>,
    @SerializedName("gift_wall")
    val giftWall: List<GiftWallItem>,
    @SerializedName("sex")
    val sex: Int,
    @SerializedName("year")
    val year: Int,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("albums")
    val albums:List<Album>,
    @SerializedName("private_sign")
    val privateSign: String,
    @SerializedName("voice_path")
    val voicePath:String, //语音签名地址
    @SerializedName("voice_time")
    val voiceTime:Int, //语音签名时长
    @SerializedName("private_tag")
    val privateTag: String,
    @SerializedName("attention")
    val attention: Int,
    @SerializedName("user_level_active")
    val userLevelActive:Boolean,
    @SerializedName("live_level_active")
    val liveLevelActive:Boolean,
    @SerializedName("noble_level")
    val nobleLevel: Int,// 贵族等级
    @SerializedName("noble_end_time")
    val nobleEndTime: Int,
    @SerializedName("guild_info")
    val guildInfo: GuildInfo,
    @SerializedName("is_banned")
    val isBanned: Int, // 是否被封禁：0 未被封禁  1 已被封禁
    @SerializedName("mic_status")
    val micStatus:Int, // 是否麦下 0 = 在麦下 1= 在麦上
    @SerializedName("official_tag")
    val officialTag:Int, // 官方号标识：1 官方号   0 非官方号
    @SerializedName("seat_number")
    val seatNumber: Int,
    @SerializedName("is_online")
    val isOnline: Int, // 0 不在线 1 在线
    @SerializedName("age")
    val age: Int,
)
