/*
 * Opens one box by asking the repository to play boxIndex under the dialog's act and ruleId, then
 * plays a downloaded animation before handling the result. Success shows an obtain dialog, a code
 * of 46004 shows a toast and schedules a delayed dismiss, and other failures show the message; the
 * status is then refetched.
 */
package app.panda

import android.os.Handler
import download.FileDownloader
import com.star.cosmo.common.ktx.urlToCdn
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.room.ui.dialog.panda.GamePandaObtainDialog
import files.StoragePaths
import androidx.lifecycle.lifecycleScope
import event.PandaGainEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import task.DismissRunnable
import toast.ToastUtils

class OpenBoxAnim(private val dialog: PandaGameDialog, private val boxIndex: Int) {

    suspend fun run(scope: CoroutineScope) {
        val deferred = scope.async {
            dialog.pandaRepository?.play(dialog.act, dialog.ruleId, boxIndex)
        }
        // Awaiting right after async keeps the play call sequential, and resp is null when there
        // is no repository.
        val resp = deferred.await()

        // The animation only starts once the box result is known
        val uri = if (dialog.ruleId == 15) dialog.guardVideoUrl else dialog.kunfuVideoUrl
        // This suspends until AnimFileLoadCallback resumes cont, so result handling waits for the
        // animation.
        val animJob = scope.async {
            val animView = dialog.binding.ivAnim
            suspendCancellableCoroutine<Boolean> { cont ->
                FileDownloader.getInstance().download(
                    uri.urlToCdn(),
                    StoragePaths.getDownloadDir(),
                    AnimFileLoadCallback(animView, cont, dialog)
                )
            }
        }

        animJob.await()
        // busy is cleared after the animation, whatever the result.
        dialog.busy = false

        if (resp != null && resp.code == 200 && resp.data != null) {
            PandaGainEvent
                .bus()
                .subscribe {
                }

            val obj: Redemption = resp.data!!
            // When the dialog is not resumed, no obtain dialog is shown.
            if (dialog.isResumed) {
                val panda = GamePandaObtainDialog(obj)
                panda.show(dialog.parentFragmentManager, panda.tag)
            }
        } else if(resp != null && resp.code == 46004) {
            ToastUtils.e("您的竹子不足")
            // The dismiss is posted 1500 ms later, once the dialog is resumed.
            dialog.lifecycleScope.launchWhenResumed {
                Handler().postDelayed(DismissRunnable(dialog, 1, this), 1500)
            }
        } else{
            ToastUtils.e(resp?.msg)
        }

        dialog.fetchPandaStatus()
    }
}
