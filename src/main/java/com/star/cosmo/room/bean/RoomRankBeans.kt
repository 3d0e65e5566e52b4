package com.star.cosmo.room.bean

/** The contribution rank (v1/rank/contribution): senders by the value they gave in the room, best first. */
class ContributionBean : ArrayList<ContributionBean.ContributionBeanItem>() {
    data class ContributionBeanItem(
        val sender_user_info: RankUserInfo = RankUserInfo(),
        val gift_total_value: Long = 0,
        val gap_to_pre_one: Long = 0,
    )
}

/** The love rank (v1/rank/love): the love gifts, each with its sender and receiver, newest first. */
class LoveRankBean : ArrayList<LoveRankBean.LoveRankBeanItem>() {
    data class LoveRankBeanItem(
        val sender_user_info: SenderUserInfo = SenderUserInfo(),
        val receiver_user_info: SenderUserInfo = SenderUserInfo(),
        val gift_img: String = "",
        val love_gift_timestamp: Long = 0,
    ) {
        data class SenderUserInfo(
            val user_id: Int = 0,
            val nickname: String = "",
            val avatar: String = "",
            val user_level: Int = 0,
            val live_level: Int = 0,
            val user_rank_active: Boolean = false,
            val live_rank_active: Boolean = false,
        )
    }
}

/** The room backgrounds to pick from (v1/room/getRoomBg). */
class RoomBgBean : ArrayList<RoomBgBeanItem>()
