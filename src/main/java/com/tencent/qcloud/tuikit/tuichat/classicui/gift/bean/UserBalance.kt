package com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean

/**
 * The sender's wallet as v1/wallet/balance gives it to the chat's transfer dialog.
 */
data class UserBalance(
    val xcoin: Long = 0,
    val freezeXcoin: Long = 0,
    val diamond: Long = 0,
    val freeze_diamond: Long = 0,
)
