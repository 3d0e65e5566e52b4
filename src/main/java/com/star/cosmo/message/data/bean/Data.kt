package com.star.cosmo.message.data.bean

/**
 * The payload of a MessageData: the text of a system message and the ids it points at.
 */
data class Data(
    val content: String = "",
    val user_id: Int = 0,
    val moments_id: Int = 0,
)
