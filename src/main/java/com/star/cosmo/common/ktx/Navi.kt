package com.star.cosmo.common.ktx

import com.google.gson.annotations.SerializedName

/** Where a banner leads: url is an in-app route ("/module_x/Y") or a web page; params its argument. */
data class Navi(
    @SerializedName("type") val type: Int = 0,
    @SerializedName("url") val url: String = "",
    @SerializedName("params") val params: String = "",
)
