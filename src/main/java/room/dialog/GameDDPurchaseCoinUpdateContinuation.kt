/*
 * Applies a fetched activity response to the coin purchase dialog: on success it stores the bean
 * and fills the goods image, price and fixed quantity labels; otherwise it toasts the message.
 */
package room.dialog

import coil.load
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import toast.ToastUtils

internal fun GameDDPurchaseCoinDialog.updateGameActivity(
    reference: LoadingWeakReference,
    response: BaseResponse<GameActBean>?,
) {
    // Closes the loader on both branches.
    reference.dismiss()
    if (response != null && response.code == 200 && response.data != null) {
        val data = response.data!!
        gameAct = data
        binding.ivGoods.load(data.goods_list.goods_image)
        binding.tvPrice.text = data.goods_list.price.toString()
        binding.tvGoodsNum.text = "x1"
        binding.tvGoodsName.text = "宝箱钥匙"
        binding.tvKeyNum.text = "x1"
    } else {
        ToastUtils.show(response?.msg)
    }
}
