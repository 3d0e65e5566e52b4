package com.star.cosmo.message.data.bean

import mc.b_2

/**
 * All three properties are required, non-null constructor parameters with no defaults.
 */
data class MessageData(
    @b_2("business_type") val businessType: Int,
    @b_2("data") val data: Data,
    @b_2("type") val type: Int
)
