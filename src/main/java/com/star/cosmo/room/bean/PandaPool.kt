/*
 * Gson model for a priced box; its list reads the capitalized "Details" key.
 */
package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

data class PandaPool(
    @SerializedName("box_name")
    val boxName: String,
    @SerializedName("Details")
    val details: List<Detail>,
    @SerializedName("price")
    val price: Int
)
