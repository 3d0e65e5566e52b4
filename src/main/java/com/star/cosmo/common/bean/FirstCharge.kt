package com.star.cosmo.common.bean

/** The first-charge packages of v1/wallet/getFirstRechargeConfigList. */
data class FirstCharge(
    val list: List<FirstChargeItem> = emptyList(),
) {
    /** One package: pay recharge_amount (yuan), get diamond; it is ordered by first_recharge_id. */
    data class FirstChargeItem(
        val first_recharge_id: Int = 0,
        val recharge_amount: String = "",
        val diamond: Long = 0,
    )
}
