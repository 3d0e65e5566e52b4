/*
 * Runs an animated box opening: the redeem request is awaited first, then the code suspends until
 * the downloaded animation reports it has finished. Only after both does it clear the opening
 * flag. It then shows the reward dialog on success or the server message on failure, and reloads
 * the rank in every case.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Redemption
import download.FileDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import manager.RefreshManager
import files.StoragePaths
import toast.ToastUtils

/**
 * 动画开箱：先请求接口，再播放动画；动画结束后，接口成功且弹窗仍在前台则显示 RedemptionDialog，
 * 接口失败则提示错误信息。
 */
internal class DDBoxAnimOpen(
    private val scope: CoroutineScope,
    private val dialog: DDBoxDialog,
    private val boxType: Int,
) {

    suspend fun start() {
        //接口请求
        val requestDeferred = scope.async { redeemBox() }
        // The animation starts only after this await returns, so the request and the animation run
        // one after the other rather than together.
        val box = requestDeferred.await()
        //动画
        val animDeferred = scope.async { awaitAnimFinish() }
        val isFinish = animDeferred.await()

        // Cleared on both the success and failure paths, after the animation has ended and before
        // any result is shown.
        dialog.opening = false

        // Success needs code 200 and non-null data; a null response, which happens when the loader
        // is null, or any other code goes to the toast branch.
        if (box?.code == 200 && box.data != null) {
            RefreshManager.instance.refresh {}
            // The draw took keys: the count shown is the server's again, as after a key purchase.
            scope.launch(Dispatchers.IO) { dialog.loadBoxStatus() }
            val boxData = box.data as Redemption
            // If the host dialog is no longer resumed when the animation ends, no reward dialog is
            // shown, but the refresh and status reload above still run.
            if (dialog.isResumed) {
                // This local name shadows the field, so the next line needs this.dialog to reach
                // the box dialog's fragment manager.
                val dialog = RedemptionDialog(boxData)
                dialog.show(this.dialog.parentFragmentManager, dialog.getTag())
            }
        } else
            ToastUtils.show(box?.msg)
        dialog.loadRank()
    }

    private suspend fun redeemBox(): BaseResponse<*>? {
        return dialog.loader?.openDDBox(dialog.act, boxType, dialog.roomId)
    }

    /**
     * Suspends until AnimLoadCallback resumes the continuation it is handed; the Boolean comes
     * from that callback, and cancelling the scope cancels the wait.
     */
    private suspend fun awaitAnimFinish(): Boolean = suspendCancellableCoroutine { cont ->
        val animView = dialog.binding.ivCenter
        val ivCenter2 = dialog.binding.ivCenter2
        val options = StoragePaths.getDownloadDir()
        FileDownloader.getInstance().download(dialog.videoUrl, options, AnimLoadCallback(animView, cont, dialog, ivCenter2))
    }
}
