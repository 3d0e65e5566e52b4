package app.panda

import android.text.Html
import cn.hainanlexu.cjyy.R
import com.blankj.utilcode.util.LogUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

/**
 * The balance refresh BuyGoodsResultLambda launches after a bought coin pack: reads the wallet
 * again and shows diamond minus freeze_diamond in the dialog's balance line, as the dialog does
 * when it opens.
 */
class PurchaseBalanceCoroutine(
    private val dialog: GamePandaPurchaseCoinDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<*>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private suspend fun refresh() {
        val data = dialog.loader?.getBalances()
        if (data?.code == 200) {
            val total = (data.data?.diamond ?: 0L) - (data.data?.freeze_diamond ?: 0L)
            try {
                val string = dialog.requireContext().resources.getString(
                    R.string.room_charge_diamond_with_color_2,
                    total.toString()
                )
                dialog.binding.tvBalance.text = Html.fromHtml(string)
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        } else {
            ToastUtils.showToast(data?.msg)
        }
    }
}
