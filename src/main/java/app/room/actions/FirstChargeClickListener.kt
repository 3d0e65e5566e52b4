/*
 * Turns a choice in the first-charge dialog into a wallet purchase: the wallet service is found by
 * route path and given amount-based labels, the item's id and a completion callback.
 */
package app.room.actions

import app.dialog.FirstChargeDialog
import util.StringFormatter
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl

class FirstChargeClickListener(private val dialog: FirstChargeDialog) :
    FirstChargeDialog.FirstChargeDialogListener {
    override fun onItemSelected(item: FirstCharge.FirstChargeItem) {
        (ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl")
            .navigation() as FirstChargeWalletServiceImpl)
            .purchase(
                StringFormatter.concat(item.recharge_amount, "礼包"),
                StringFormatter.concat(item.recharge_amount, "元"),
                item.first_recharge_id
            ) {
                // The dialog is closed from inside this callback, not right after purchase is
                // called.
                dialog.dismiss()
            }
    }
}
