package app.wallet

import androidx.fragment.app.FragmentActivity
import app.dialog.CommonDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.star.cosmo.wallet.ui.WalletActivityV2

/**
 * The wallet's real-name dialog (ChargeListCertificationCallback): 去实名 opens the real-name page
 * and closes the dialog; 取消 only closes it.
 */
class CertificationCancelListener(private val activity: FragmentActivity, private val host: WalletActivityV2) :
    CommonDialogFragment.OnDialogButtonListener {
    override fun negativeClick() {
    }

    override fun positiveClick() {
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(activity)
        host.certificationDialog?.dismissNow()
    }
}
