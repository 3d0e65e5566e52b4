package com.star.cosmo.common.bean

/**
 * The wallet of the logged-in user as v1/wallet/balance gives it: coins (xcoin) and diamonds, each
 * with the part frozen by pending transfers.
 */
data class UserBalance(
    val xcoin: Long = 0,
    val freezeXcoin: Long = 0,
    val diamond: Long = 0,
    val freeze_diamond: Long = 0,
)
