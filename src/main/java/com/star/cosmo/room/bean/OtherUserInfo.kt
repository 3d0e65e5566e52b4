/*
 * Holds another user's profile as decoded from JSON by Gson. Gson matches each property to the key
 * named in its SerializedName annotation, not to the Kotlin name, so snake_case keys such as
 * user_number land in camelCase properties. The nested moments, rooms, gift wall, albums and guild
 * info reuse bean types from the chat kit's gift package, so changes to those types also change
 * the shape this class accepts.
 */
package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.Album
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftWallItem
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GuildInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.Moments
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.Room

/**
 * Every property is non-null and has no default, so Gson cannot call this constructor and writes
 * fields directly. A key missing from the JSON therefore leaves a String, list or object field
 * null and an Int field at 0, whatever the declared type says. Flags such as isNew, isBanned and
 * attention are Int, while userLevelActive and isPrettyNumber are Boolean, so the JSON must send
 * numbers for the first group and true or false for the second, or parsing fails. Renaming a
 * property is safe only if its annotation keeps the same key.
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
    val isNew: Int,
    @SerializedName("user_level")
    val userLevel: Int,
    @SerializedName("live_level")
    val liveLevel: Int,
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
    val albums: List<Album>,
    @SerializedName("private_sign")
    val privateSign: String,
    @SerializedName("voice_path")
    val voicePath: String,
    @SerializedName("voice_time")
    val voiceTime: Int,
    @SerializedName("private_tag")
    val privateTag: String,
    @SerializedName("attention")
    val attention: Int,
    @SerializedName("user_level_active")
    val userLevelActive: Boolean,
    @SerializedName("live_level_active")
    val liveLevelActive: Boolean,
    @SerializedName("noble_level")
    val nobleLevel: Int,
    @SerializedName("noble_end_time")
    val nobleEndTime: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("guild_info")
    val guildInfo: GuildInfo,
    @SerializedName("is_banned")
    val isBanned: Int,
    @SerializedName("mic_status")
    val micStatus: Int,
    @SerializedName("official_tag")
    val officialTag: Int,
    @SerializedName("seat_number")
    val seatNumber: Int,
    @SerializedName("is_online")
    val isOnline: Int,
    @SerializedName("is_pretty_number")
    val isPrettyNumber: Boolean,
    @SerializedName("age")
    val age: Int
)
