/*
 * Runs one of three jobs chosen by type, casting data and extra to what that job needs. Type 0
 * does nothing, type 1 loads an avatar decoration animation into an AvatarPkAdapter holder, and
 * any other type reads a payment result map and reports it through WalletActivityV2.
 */
package app.task

import android.text.TextUtils
import com.star.cosmo.common.ktx.loadSvga
import com.star.cosmo.room.bean.DecorationBean
import com.star.cosmo.wallet.ui.WalletActivityV2
import room.adapter.AvatarPkAdapter
import qe.setVisible
import toast.ToastUtils

/**
 * 执行任务分发
 */
class DispatchRunnable(private val data: Any?, private val type: Int, private val extra: Any?) : Runnable {

    override fun run() {
        when(type){
            0->{
                //RTSP 消息回调: ExoPlayer's RTSP client handles its messages itself (its listener is
                // private to the library), and nothing in the app posts this kind
            }
            1->{
                //头像挂件
                val avatarBean = data as DecorationBean.DecorationBeanItem?
                val itemHolder = extra as AvatarPkAdapter.ViewHolder
                // A null bean or a missing animation_path gives an empty path, which is still
                // stored and passed to loadSvga.
                val path = avatarBean?.animation_path ?: ""
                itemHolder.avatarPkView.apply {
                    svgaPath = path
                    loadSvga(path, svgaWave)
                    svgaWave.setVisible(false)
                }
            }
            else->{
                //支付结果
                @Suppress("UNCHECKED_CAST")
                val payResult = data as Map<String?, String?>
                val activity = extra as WalletActivityV2
                var resultStatus: String? = null
                // result数据
                var resultInfo: String? = null
                // Keys are matched by value, so resultStatus ends up as the map's resultStatus
                // entry and resultInfo as whichever of result or memo comes last in iteration.
                for (key in payResult.keys) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = payResult[key]
                    } else if (TextUtils.equals(key, "result") || TextUtils.equals(key, "memo")) {
                        resultInfo = payResult[key]
                    }
                }
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("支付成功")
                    // Only success calls back into the activity; failure just shows a toast.
                    activity.onPaySuccess()
                } else {
                    ToastUtils.show("支付失败")
                }
            }
        }
    }
}
