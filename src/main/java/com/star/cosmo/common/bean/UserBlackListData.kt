package com.star.cosmo.common.bean

import com.google.gson.annotations.SerializedName

/** Whether the viewer has blocked a user (v1/relation/checkBlackList): is_black 1 yes, 0 no. */
data class UserBlackListData(@SerializedName("is_black") val isBlack: Int = 0)
