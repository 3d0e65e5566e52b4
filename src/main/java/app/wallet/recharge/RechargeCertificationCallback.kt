/*
 * Continues the recharge flow after the certification check that RechargeSheet starts, and works
 * on that sheet's shared state. Either result hides the sheet's loading dialog first. A successful
 * response then opens one of two dialogs on the current top activity: a certification prompt,
 * stored in the sheet's certificationDialog, or a charge confirmation dialog for the sheet's
 * selectedCharge.
 */
package app.wallet.recharge

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.decoration.PurchaseCallback
import app.dialog.CommonDialogFragment
import toast.ToastUtils
import app.wallet.ChargeConfirmDialog
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification

class RechargeCertificationCallback(val host: RechargeSheet) :
    LiveRequestCallback<NeedCertification>(host) {
    /**
     * Besides the base handling, shows a toast and hides the loading dialog that the sheet opened
     * before sending the request.
     */
    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtils.show("服务异常")
        host.loadingDialog.toggleVisibility(false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        host.loadingDialog.toggleVisibility(false)
        // When the response has no data, no dialog opens; the loading dialog has already been
        // hidden.
        response.data?.let { needCertification ->
            if (needCertification.is_need_certification) {
                val activity = ActivityUtils.getTopActivity() as FragmentActivity
                // The prompt's buttons go to CertificationCallback, which gets the activity and
                // the host sheet.
                val callback = CertificationCallback(activity, host)
                val dialog = CommonDialogFragment().apply {
                    this@apply.title = needCertification.msg
                    positiveText = "去实名"
                    negativeText = "取消"
                    buttonStyle = 1
                    listener = callback
                }
                // The host keeps this dialog, replacing any earlier one.
                host.certificationDialog = dialog
                dialog.show(activity.supportFragmentManager, "dialog")
            } else {
                val activity = ActivityUtils.getTopActivity() as AppCompatActivity
                val dialog = ChargeConfirmDialog(activity)
                dialog.purchaseCallback = PurchaseCallback(host, 5)
                // The sheet starts the check only while selectedCharge is set, so this relies on
                // it not being cleared before the response comes back.
                dialog.setCharge(host.selectedCharge!!)
                dialog.show()
            }
        }
    }
}
