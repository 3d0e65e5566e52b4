package com.star.cosmo.message.data.bean

/**
 * One moment with its comments (v1/moments/details).
 */
data class MomentsDetails(
    val moments_id: Int = 0,
    val user_id: Int = 0,
    val content: String = "",
    val comments: List<MomentsComment> = emptyList(),
)
