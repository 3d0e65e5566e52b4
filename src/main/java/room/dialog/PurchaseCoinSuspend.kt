package room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import toast.ToastUtils

/**
 * Buys the typed number of DD box keys of the purchase sheet (app.dialog.ActionClickListener kind
 * 3); the sheet closes once the server takes it.
 */
class PurchaseCoinSuspend(
    private val dialog: GameDDPurchaseCoinDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val count = withContext(Dispatchers.Main) { dialog.binding.n.text.toString().toIntOrNull() ?: 0 }
        if (count <= 0) {
            withContext(Dispatchers.Main) { ToastUtils.show("请输入购买数量") }
            return
        }
        val response = dialog.repository?.buyGoods(dialog.gameAct!!.goods_list.id, count)
        withContext(Dispatchers.Main) {
            if (response?.code == 200) {
                dialog.dismiss()
            }
        }
    }
}
