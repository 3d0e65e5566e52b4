/*
 * Handles a tap on a first-charge item by looking up the wallet first-charge service through
 * ARouter and opening it with two labels built from the recharge amount, the item's id, and a
 * callback that dismisses the dialog.
 */
package app.room.actions

import app.dialog.FirstChargeDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.common.bean.FirstCharge
import com.star.cosmo.wallet.arouter.FirstChargeWalletServiceImpl
import util.StringFormatter

internal class FirstChargeClickHandler(
    private val dialog: FirstChargeDialog
) : FirstChargeDialog.FirstChargeDialogListener {
    override fun onFirstChargeItemClick(firstChargeItem: FirstCharge.FirstChargeItem) {
        // navigation() returns the provider untyped, so it is cast to the wallet implementation
        // class.
        val navigation = ARouter.getInstance().build("/module_wallet/FirstChargeWalletServiceImpl").navigation()
        (navigation as FirstChargeWalletServiceImpl).show(
            StringFormatter.concat(
                firstChargeItem.recharge_amount,
                "礼包"
            ),
            StringFormatter.concat(firstChargeItem.recharge_amount, "元"),
            firstChargeItem.first_recharge_id,
        ) {
            dialog.dismiss()
        }
    }
}
