/*
 * Handles the reply to the check that runs before a charge is confirmed. Both outcomes hide the
 * activity's loading view, and a failure also shows an error toast. A successful reply with data
 * either asks the user to verify their real name or opens the confirmation dialog for the selected
 * charge.
 */
package app.wallet

import androidx.fragment.app.FragmentActivity
import app.ui2.TaggedClickListener
import app.dialog.CommonDialogFragment
import toast.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.toggleVisibility
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.ui.WalletActivityV2

class ChargeListCertificationCallback(private val activity: WalletActivityV2) : LiveRequestCallback<NeedCertification>(activity) {
    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtils.showError("服务异常")
        activity.loadingView.toggleVisibility(false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        activity.loadingView.toggleVisibility(false)
        // When the response carries no data, hiding the loader is the only effect.
        response.data?.run {
            // Real-name verification has to be done before a charge can be confirmed
            if (is_need_certification) {
                val contentString = msg
                // The dialog is shown on whichever activity is on top, which may not be the wallet
                // activity, and the cast fails if that activity is not a FragmentActivity.
                val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
                activity.certificationDialog = CommonDialogFragment.Builder.create(contentString, "去实名", "取消", CertificationCancelListener(topActivity, activity))
                activity.certificationDialog?.show(topActivity.supportFragmentManager, "dialog")
            } else {
                val dialog = ChargeConfirmDialog(activity)
                dialog.onSelectedClick = TaggedClickListener(activity, 5)
                // A charge must already have been picked, as ChargeItemClickListener does, or the
                // non-null assertion throws.
                dialog.bind(activity.selectedCharge!!)
                dialog.show()
            }
        }
    }
}
