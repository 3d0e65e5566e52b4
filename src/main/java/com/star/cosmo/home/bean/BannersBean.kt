package com.star.cosmo.home.bean

/**
 * The banners of the home page, as v1/room/getRoomBanner returns them.
 */
data class BannersBean(
    val list: List<BannerBean>? = null,
)
