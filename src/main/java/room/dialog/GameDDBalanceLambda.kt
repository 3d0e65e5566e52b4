/*
 * Fetches the user's balances and, on code 200, shows available diamonds in the dialog's balance
 * text as formatted HTML; otherwise toasts the server message.
 */
package room.dialog

import android.text.Html
import toast.ToastUtils
import cn.hainanlexu.cjyy.R
import com.star.cosmo.common.bean.UserBalance

class GameDDBalanceLambda (private val dialog: GameDDPurchaseCoinDialog){
    suspend operator fun invoke() {
        val res = dialog.repository?.getBalances()
        if (res?.code == 200) {
            // Available means diamond minus freeze_diamond, with missing data counting as 0; for
            // example, 500 diamonds with 120 frozen shows 380.
            var gold = (res.data as UserBalance?)?.diamond ?: 0L
            gold -= (res.data as UserBalance?)?.freeze_diamond ?: 0L

            // requireContext throws once the dialog is detached, so such errors are only logged.
            try {
                dialog.binding.balanceText.text = Html.fromHtml(
                    dialog.requireContext().resources.getString(R.string.room_charge_diamond_with_color_4, gold.toString())
                )
            } catch (e: java.lang.Exception) {
                com.blankj.utilcode.util.LogUtils.e(e.message)
            }
        } else {
            ToastUtils.show(res?.msg)
        }
    }
}
