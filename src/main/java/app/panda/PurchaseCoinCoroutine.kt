/*
 * Reads the dialog's coinCount, toasts and stops if it is zero or less, and otherwise calls
 * buyGoods.
 */
package app.panda

import toast.ToastUtils

class PurchaseCoinCoroutine(
    private val dialog: GamePandaPurchaseCoinDialog
) {
    suspend fun execute() {
        val payNum = dialog.coinCount
        if (payNum <= 0) {
            ToastUtils.showToast("请输入购买数量")
            return
        }
        dialog.buyGoods(payNum)
    }
}
