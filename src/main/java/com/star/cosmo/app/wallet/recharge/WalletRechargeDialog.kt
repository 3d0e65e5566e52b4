package com.star.cosmo.app.wallet.recharge

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.ChargeList
import com.star.cosmo.wallet.bean.Order
import com.star.cosmo.wallet.ui.WalletViewModel

/**
 * The recharge dialog that room.dialog.MultiClickListener's default kind pays from: the package it
 * holds is ordered through the wallet's view model, and the dialog closes once the order is made.
 */
class WalletRechargeDialog : DialogFragment() {
    @JvmField
    var rechargeItem: ChargeList.Charge? = null
    private val model: WalletViewModel by viewModels()

    fun viewModel() = Recharge(model)

    class Recharge(private val model: WalletViewModel) {
        fun requestRecharge(firstRechargeId: Int?, item: ChargeList.Charge?, callback: LiveRequestCallback<Order>) =
            model.payOne(item?.id, firstRechargeId, callback)
    }

    class RechargeCallback(private val dialog: WalletRechargeDialog) : LiveRequestCallback<Order>(dialog) {
        override fun onSuccessful(response: BaseResponse<Order>) {
            dialog.dismiss()
        }
    }
}
