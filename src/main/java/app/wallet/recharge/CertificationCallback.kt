package app.wallet.recharge

import androidx.fragment.app.FragmentActivity
import app.dialog.CommonDialogFragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The recharge sheet's real-name dialog: 去实名 opens the real-name page and closes the dialog;
 * 取消 only closes it.
 */
class CertificationCallback(private val activity: FragmentActivity, private val host: RechargeSheet) :
    CommonDialogFragment.OnDialogButtonListener {
    override fun negativeClick() {
    }

    override fun positiveClick() {
        ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(activity)
        host.certificationDialog?.dismissNow()
    }
}
