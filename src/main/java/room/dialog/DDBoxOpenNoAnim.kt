/*
 * Opens the box without animation: it awaits the redeem request, clears the opening flag, then
 * shows the reward dialog or the server message. On both outcomes it resets the centre frame after
 * a delay and reloads the rank.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import manager.RefreshManager
import toast.ToastUtils

/** 无动画开箱：请求成功后展示 RedemptionDialog，失败则提示错误信息。 */
internal class DDBoxOpenNoAnim(
    private val scope: CoroutineScope,
    private val dialog: DDBoxDialog,
    private val boxType: Int,
) {

    suspend fun start() {
        // Async followed at once by await behaves like a plain sequential call in this scope.
        val box = scope.async { redeemBox() }.await()

        dialog.opening = false

        if (box?.code == 200 && box.data != null) {
            RefreshManager.instance.refresh {}
            // The draw took keys: the count shown is the server's again, as after a key purchase.
            scope.launch(Dispatchers.IO) { dialog.loadBoxStatus() }
            val boxData = box.data as Redemption
            val dialog = RedemptionDialog(boxData)
            dialog.show(this.dialog.parentFragmentManager, dialog.getTag())
        } else
            ToastUtils.show(box?.msg)
        // Posted to the view's queue so the frame reset runs 200 ms later, whether the request
        // succeeded or failed.
        dialog.binding.ivCenter2.postDelayed({
            dialog.setBoxFrame(dialog.binding.ivCenter2, false)
        }, 200)
        dialog.loadRank()
    }

    private suspend fun redeemBox(): BaseResponse<*>? {
        // Yields null when the loader is null, and that sends start() to the toast branch.
        return dialog.loader?.openDDBox(dialog.act, boxType, dialog.roomId)
    }
}
