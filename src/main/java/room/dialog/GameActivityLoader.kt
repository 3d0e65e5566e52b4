/*
 * Fetches the activity for the dialog's activityId, then on the main thread dismisses the loading
 * indicator. On success it stores the activity on the dialog and fills in the goods name,
 * animation image and price.
 */
package room.dialog

import coil.load
import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

class GameActivityLoader(
    private val dialog: GamePurchaseCoinDialog,
    private val loading: LoadingWeakReference,
) {
    suspend fun load() {
        val resp = dialog.repository?.getActivity(dialog.activityId)
        withContext(Dispatchers.Main) {
            loading.dismiss()
            val data = resp?.data
            // A null repository or a null response also lands here, which shows a toast with a
            // null message.
            if (resp?.code != 200 || data == null) {
                ToastUtils.show(resp?.msg)
                return@withContext
            }
            dialog.gameActivity = data
            dialog.binding.tvRoomName.text = data.goods_list.goods_name
            dialog.binding.ivGoods.let {
                it.load(data.goods_list.animation_path)
            }
            dialog.binding.tvTip.text = data.goods_list.price.toString()
        }
    }
}
