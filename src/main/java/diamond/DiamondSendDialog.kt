package diamond

import androidx.fragment.app.DialogFragment

/** The diamond send sheet; its recharge button opens the wallet's recharge sheet (DialogActionClickDispatcher kind 1). */
class DiamondSendDialog : DialogFragment() {
    /** Hears the recharge sheet's status; the sheet shows no balance of its own to refresh. */
    class Callback(private val dialog: DiamondSendDialog) : (String) -> Unit {
        override fun invoke(status: String) {
        }
    }
}
