package com.star.cosmo.room.bean

/** A user as the rank lists show them. */
data class RankUserInfo(
    val user_id: Int = 0,
    val nickname: String = "",
    val avatar: String = "",
    val user_level: Int = 0,
    val live_level: Int = 0,
    val user_rank_active: Boolean = false,
    val live_rank_active: Boolean = false,
    val user_number: String = "",
    /** 1 male, else female; the birth year the rows show the age from. */
    val sex: Int = 0,
    val year: Int = 0,
)

/** The charm rank (v1/rank/charm): receivers by the value of the gifts they got, best first. */
class CharmBean : ArrayList<CharmBean.CharmBeanItem>() {
    data class CharmBeanItem(
        val receiver_user_info: RankUserInfo = RankUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
        /** The room the receiver was in (the room's top three, CharmLoadCoroutine). */
        val room_id: Int = 0,
    )
}

/** The guard rank (v1/rank/guardian): sender and receiver pairs by the value sent, best first. */
class GuardianBean : ArrayList<GuardianBean.GuardianBeanItem>() {
    data class GuardianBeanItem(
        val sender_user_info: RankUserInfo = RankUserInfo(),
        val receiver_user_info: RankUserInfo = RankUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
    )
}

/** The achievement rank (v1/rank/achievement): senders by the value they sent, best first. */
class AchievementBean : ArrayList<AchievementBean.AchievementBeanItem>() {
    data class AchievementBeanItem(
        val sender_user_info: RankUserInfo = RankUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
    )
}
