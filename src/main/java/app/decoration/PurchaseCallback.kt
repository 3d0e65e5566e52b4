package app.decoration

import android.view.View
import app.wallet.recharge.RechargeOrderCallback
import app.wallet.recharge.RechargeSheet

/**
 * A purchase confirmed in a dialog; kind says what is bought. 5: the recharge sheet's chosen
 * package, ordered by the app's own order.
 */
class PurchaseCallback(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 5) {
            val sheet = target as RechargeSheet
            val charge = sheet.selectedCharge ?: return
            sheet.loadingDialog.show()
            sheet.viewModel.payOne(charge.id, null, RechargeOrderCallback(sheet, charge.id))
        }
    }
}
