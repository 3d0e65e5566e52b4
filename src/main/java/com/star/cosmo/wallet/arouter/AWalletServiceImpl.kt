/*
 * Serves the router path by opening RechargeSheet over the top activity, handing it onStatusChange
 * for status reports. init does nothing.
 */
package com.star.cosmo.wallet.arouter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.wallet.recharge.RechargeSheet
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.router.AWalletService

@Route(path = "/module_wallet/AWalletServiceImpl")
class AWalletServiceImpl : AWalletService {
    override fun init(context: Context?) {
    }

    override fun showRecharge(onStatusChange: (status: String) -> Unit) {
        // The top activity must be a FragmentActivity, because the sheet needs its fragment
        // manager.
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        RechargeSheet(onStatusChange).show(activity.supportFragmentManager, "RechargeSheet")
    }
}
