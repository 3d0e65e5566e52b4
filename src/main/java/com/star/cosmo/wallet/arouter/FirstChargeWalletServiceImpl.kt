package com.star.cosmo.wallet.arouter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.dialog.CommonDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.wallet.bean.NeedCertification
import com.star.cosmo.wallet.bean.Order
import com.star.cosmo.wallet.ui.WalletViewModel
import di.AppContainer
import toast.ToastUtils

/**
 * Pays a first-charge package over the top screen: the real-name gate first (去实名 opens the
 * real-name page), then a confirmation of title and price, the app's own order for
 * first_recharge_id, and the server's word on whether it was paid; onPaid runs once it was.
 * show, purchase and recharge are the names the first-charge dialog's listeners call it by.
 */
@Route(path = "/module_wallet/FirstChargeWalletServiceImpl")
class FirstChargeWalletServiceImpl : IProvider {
    override fun init(context: Context?) {
    }

    fun show(title: String, price: String, firstRechargeId: Int, onPaid: () -> Unit) {
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        val viewModel = ViewModelProvider(activity, AppContainer.INSTANCE.viewModelFactory)[WalletViewModel::class.java]
        viewModel.checkCertification(null, firstRechargeId, object : LiveRequestCallback<NeedCertification>(activity) {
            override fun onSuccessful(response: BaseResponse<NeedCertification>) {
                val data = response.data ?: return
                var dialog: CommonDialogFragment? = null
                dialog = if (data.is_need_certification) {
                    CommonDialogFragment.Builder.create(data.msg, "去实名", "取消", object : CommonDialogFragment.OnDialogButtonListener {
                        override fun negativeClick() {
                        }

                        override fun positiveClick() {
                            ARouter.getInstance().build("/module_mine/RealNameAuthenticationActivity").navigation(activity)
                            dialog?.dismissNow()
                        }
                    })
                } else {
                    CommonDialogFragment.Builder.create("$title $price", "确认支付", "取消", object : CommonDialogFragment.OnDialogButtonListener {
                        override fun negativeClick() {
                        }

                        override fun positiveClick() {
                            dialog?.dismissNow()
                            viewModel.payOne(null, firstRechargeId, OrderCallback(activity, viewModel, firstRechargeId, onPaid))
                        }
                    })
                }
                dialog.show(activity.supportFragmentManager, "dialog")
            }
        })
    }

    fun purchase(title: String, price: String, firstRechargeId: Int, onPaid: () -> Unit) =
        show(title, price, firstRechargeId, onPaid)

    fun recharge(title: String, price: String, firstRechargeId: Int, onPaid: () -> Unit) =
        show(title, price, firstRechargeId, onPaid)

    /** The order made: the server is asked whether it was paid; unpaid shows the server's reason. */
    private class OrderCallback(
        private val activity: FragmentActivity,
        private val viewModel: WalletViewModel,
        private val firstRechargeId: Int,
        private val onPaid: () -> Unit,
    ) : LiveRequestCallback<Order>(activity) {
        override fun onSuccessful(response: BaseResponse<Order>) {
            viewModel.checkRecharge(null, firstRechargeId, object : LiveRequestCallback<Empty>(activity) {
                override fun onSuccessful(response: BaseResponse<Empty>) {
                    ToastUtils.show("支付成功")
                    onPaid()
                }
            })
        }
    }
}
