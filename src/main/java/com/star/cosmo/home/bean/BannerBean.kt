package com.star.cosmo.home.bean

/**
 * One banner of the home page: its picture and the page it links to.
 */
data class BannerBean(
    val id: Int = 0,
    val image: String = "",
    val url: String = "",
)
