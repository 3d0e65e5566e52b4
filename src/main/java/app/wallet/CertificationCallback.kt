/*
 * Handles the reply to a certification check made from WalletActivityV2, and hides the activity's
 * loading view on both success and failure. When the reply carries data, it does one of two
 * things. If certification is needed, it shows a dialog built from the server message. Otherwise
 * it opens ChargeConfirmDialog with a TaggedClickListener tagged 9.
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

class CertificationCallback constructor(private val it: WalletActivityV2):
    LiveRequestCallback<NeedCertification>(it){
    override fun onFailure(throwable: Throwable) {
        super.onFailure(throwable)
        ToastUtils.show("服务异常")
        it.loadingView().toggleVisibility(false)
    }

    override fun onSuccessful(response: BaseResponse<NeedCertification>) {
        it.loadingView().toggleVisibility(false)
        response.data?.let{ data ->
            if(data.is_need_certification){
                val msg = data.msg
                // The dialog is shown on whichever activity is on top, which must be a
                // FragmentActivity for this cast to succeed.
                val activity = ActivityUtils.getTopActivity() as FragmentActivity
                val dialog = CommonDialogFragment.Builder.create(
                    msg,"去实名","取消",CertificationCancelListener(activity,it)
                )
                it.certificationDialog = dialog
                dialog.show(activity.supportFragmentManager,"dialog")
            }else{
                ChargeConfirmDialog(it).apply{onConfirm = TaggedClickListener(it, 9)}.show()
            }
        }
    }

}
