package com.star.cosmo.common.bean

/**
 * Keys and addresses of the outside services, loaded at start. Each service has a dev and an
 * online entry.
 */
data class ThirdPartyConfig(
    val clientType: Int = 0,
    val im: Im = Im(),
    val cos: Cos = Cos(),
)

data class Im(
    val dev: ImApp = ImApp(),
    val online: ImApp = ImApp(),
)

data class ImApp(
    val appid: Int = 0,
)

/**
 * Object storage. devFlag 1 selects the dev entry; origin and target are the host that upload
 * URLs name and the host to send them to instead.
 */
data class Cos(
    val devFlag: Int = 0,
    val dev: Dev = Dev(),
    val online: Online = Online(),
)

data class Dev(
    val bucket: String = "",
    val region: String = "",
    val path: String = "",
    val origin: String? = null,
    val target: String? = null,
)

data class Online(
    val bucket: String = "",
    val region: String = "",
    val path: String = "",
    val origin: String? = null,
    val target: String? = null,
)
