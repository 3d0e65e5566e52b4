package com.star.cosmo.common.router

import com.alibaba.android.arouter.facade.template.IProvider

/** The wallet module's service (/module_wallet/AWalletServiceImpl) for screens outside it. */
interface AWalletService : IProvider {
    /** Opens the recharge sheet over the top screen; onStatusChange hears "refresh" each time it resumes. */
    fun showRecharge(onStatusChange: (status: String) -> Unit)
}
