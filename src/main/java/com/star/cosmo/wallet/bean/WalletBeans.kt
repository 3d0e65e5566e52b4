package com.star.cosmo.wallet.bean

/** The real-name check before a recharge: is_need_certification says the user must verify first; msg says why. */
data class NeedCertification(
    val is_need_certification: Boolean = false,
    val msg: String = "",
)

/** The recharge packages of one kind. */
data class ChargeList(
    val list: List<Charge> = emptyList(),
) {
    /** One package: pay price (yuan), get diamond. isSelect is the screen's selection. */
    data class Charge(
        val id: Int = 0,
        val price: String = "",
        val diamond: Long = 0,
        var isSelect: Boolean = false,
    )
}

/** The wallet: diamond, of which freeze_diamond is held back. */
data class Balance(
    val diamond: Long = 0,
    val freeze_diamond: Long = 0,
)

/** One page of the wallet's bill. */
data class BillsData(
    val list: List<Bill> = emptyList(),
    val total: Int = 0,
) {
    /** One entry: change is the diamond it added (positive) or took (negative). */
    data class Bill(
        val id: Int = 0,
        val title: String = "",
        val change: Long = 0,
        val create_time: String = "",
    )
}

/** A created order: order_no, and what the payment SDK is handed (order_info). */
data class Order(
    val order_no: String = "",
    val order_info: String = "",
)

/** An order made for WeChat pay. */
data class WePay(
    val order_no: String = "",
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val sign: String = "",
)

/** An order paid in a WeChat mini program: its user name and page path. */
data class MiniApp(
    val order_no: String = "",
    val user_name: String = "",
    val path: String = "",
)
