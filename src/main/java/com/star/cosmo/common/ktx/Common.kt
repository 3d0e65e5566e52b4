package com.star.cosmo.common.ktx

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens where a banner leads: an in-app route, with params as "extraCommon", or a web page. */
fun byNavi(navi: Navi, activity: Activity) {
    when {
        navi.url.startsWith("/") -> ARouter.getInstance().build(navi.url).withString("extraCommon", navi.params).navigation(activity)
        navi.url.isNotEmpty() -> ARouter.getInstance().build("/module_web/WebActivity").withString("url", navi.url).navigation(activity)
    }
}

/** Opens the box info page (a web page) of a room banner. */
fun jumpToBoxInfo(url: String) {
    ARouter.getInstance().build("/module_web/WebActivity").withString("url", url).navigation()
}
