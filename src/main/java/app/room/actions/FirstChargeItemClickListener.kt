/*
 * Starts a first-charge recharge for the selected item through a wallet service looked up by
 * ARouter path, and dismisses the dialog from the recharge callback.
 */
package app.room.actions

import app.dialog.FirstChargeDialog
import util.StringFormatter
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl

internal class FirstChargeItemClickListener(private val dialog: FirstChargeDialog) :
        FirstChargeDialog.FirstChargeDialogListener {
    override fun onChargeItemSelected(item: FirstCharge.FirstChargeItem) {
        // The lookup result is cast directly, so a null or differently typed service makes this
        // throw.
        val firstChargeWalletService = ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl")
            .navigation() as FirstChargeWalletServiceImpl
        firstChargeWalletService.recharge(
                StringFormatter.concat(item.recharge_amount, "礼包"),
                StringFormatter.concat(item.recharge_amount, "元"),
            item.first_recharge_id
        ) { dialog.dismiss() }
    }
}
