/*
 * Fetches the user's balances and writes diamonds minus frozen diamonds to tvDiamond, or toasts
 * the server message on failure.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.UserBalance
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import toast.ToastUtils

/** 加载用户钻石余额（钻石减冻结钻石）并显示到 tvDiamond，失败时提示错误信息。 */
internal class LoudSpeakerBalanceLoader(private val dialog: LoudSpeakerDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * invoke only delegates to load, so an instance can be passed wherever a suspend block taking
     * a CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        var box: BaseResponse<*>? = dialog.helper?.getBalances()
        if (box?.code == 200) {
            var data = box.data as UserBalance?
            var iounum = (data?.diamond ?: 0L) - (data?.freeze_diamond ?: 0L)
            dialog.tvDiamond.setText(iounum.toString() + " 充值>")
        } else
            ToastUtils.show(box?.msg)
    }
}
