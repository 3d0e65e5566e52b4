package com.star.cosmo.room.bean

import com.google.gson.annotations.SerializedName

/** One gift of a rule box (PandaPool.details): its name, price in diamonds and picture. */
data class Detail(
    @SerializedName("gift_id")
    val giftId: Int = 0,
    @SerializedName("gift_name")
    val giftName: String = "",
    @SerializedName("gift_diamond")
    val giftDiamond: Int = 0,
    @SerializedName("gift_img")
    val giftImg: String = "",
)
