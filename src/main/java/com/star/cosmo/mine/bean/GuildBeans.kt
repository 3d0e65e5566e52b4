package com.star.cosmo.mine.bean

/** The guild pages' data as the server sends it (v1/guild/...). */

/** One guild on the square. */
data class GuildItem(
    val guildId: Int = 0,
    val name: String = "",
    val avatar: String = "",
    val ownerId: Int = 0,
    val ownerNickname: String = "",
    val memberCount: Int = 0,
    val applied: Boolean = false,
)

/** A page of the guild square. */
data class GuildEntity(val list: List<GuildItem>? = null, val total: Int = 0)

/** A page of the guild square: page from 1, optional name filter. */
data class SquareGuildListParam(val page: Int, val size: Int = 20, val keyword: String = "")

/** The create-guild form. */
data class ApplyGuildParam(val contact: String, val name: String, val anchorNum: Int, val userNumber: String)

/** A page of a guild list (applications, notices). */
data class GuildDataEntity<T>(val list: List<T>? = null, val total: Int = 0)

/** A request to join (type 0) or leave (type 1) a guild; createTime in seconds. */
data class ApplyGuildItem(
    val id: Int = 0,
    val guildId: Int = 0,
    val userId: Int = 0,
    val userNumber: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val type: Int = 0,
    val createTime: Long = 0,
)

/** A guild notice; createTime in seconds. */
data class GuildFeedback(val id: Int = 0, val title: String = "", val content: String = "", val createTime: Long = 0)

/** The fee for leaving a guild at once. */
data class ForceExitGuildFeeData(val fee: Int = 0, val balance: Int = 0)

/** The guild's figures. */
data class GuildStatistics(val memberCount: Int = 0, val roomCount: Int = 0, val pendingApplyCount: Int = 0, val flowing: Long = 0)

/** The guild the user is in; guildId 0 when none. role 1 is the owner, 0 a member. */
data class MyGuildItem(
    val guildId: Int = 0,
    val name: String = "",
    val avatar: String = "",
    val ownerId: Int = 0,
    val ownerNickname: String = "",
    val role: Int = 0,
    val joinTime: Long = 0,
    val memberCount: Int = 0,
)

/** One member of a guild; createTime (joined) in seconds; roomId 0 when the member has no room. */
data class GuildMemberInfo(
    val guildId: Int = 0,
    val userId: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val createTime: Int = 0,
    var permitPrivateChat: Int = 0,
    val isHidePrivateChat: Boolean = false,
    val roomId: Int = 0,
) {
    /** Flips the member's private-chat permission. */
    fun updateChat() {
        permitPrivateChat = if (permitPrivateChat == 1) 0 else 1
    }
}

/** A page of guild members. */
data class GuildMemberData(val list: List<GuildMemberInfo>? = null, val total: Int = 0)

/** A room category a guild room may take. */
data class RoomType(val id: Int = 0, val name: String = "")

/** The room categories a member's room may take. */
data class RoomTypeWrapper(val list: List<RoomType>? = null)
