package diamond

import androidx.fragment.app.DialogFragment

/**
 * The "not enough diamonds" tip: its recharge button (ActionClickDispatcher kind 1) opens the
 * wallet's recharge sheet with [WalletCallback].
 */
class DiamondTipDialog : DialogFragment() {
    /** Hears the recharge sheet's status; on "refresh" (back from recharging) the tip closes. */
    class WalletCallback(private val dialog: DiamondTipDialog) : (String) -> Unit {
        override fun invoke(status: String) {
            if (status == "refresh" && dialog.isAdded) dialog.dismissAllowingStateLoss()
        }
    }
}
