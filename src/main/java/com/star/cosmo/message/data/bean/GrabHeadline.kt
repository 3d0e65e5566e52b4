package com.star.cosmo.message.data.bean

/**
 * The headline grab page (v1/msg/getGrabHeadlinesIndex): whether a round is open, its price and
 * the level needed to take part.
 */
data class GrabHeadline(
    val is_active: Boolean = false,
    val grab_headlines_price: Int = 0,
    val grab_headlines_base_config: BaseConfig = BaseConfig(),
) {
    data class BaseConfig(
        val limit_min_level: Int = 0,
    )
}
