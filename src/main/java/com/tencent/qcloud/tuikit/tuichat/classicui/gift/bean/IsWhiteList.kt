/*
 * Plain data holder pairing a boolean permission flag with integer transfer types.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

data class IsWhiteList(
    val is_can: Boolean,
    val transfer_type_list: List<Int>
)
