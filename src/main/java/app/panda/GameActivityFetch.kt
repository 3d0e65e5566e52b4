/*
 * Loads the activity for dialog.act from the repository, then switches to the main thread to
 * dismiss the loading indicator and report failures.
 */
package app.panda

import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtils

class GameActivityFetch(
    private val dialog: PandaGameDialog,
    private val loadingRef: LoadingWeakReference,
) {

    suspend fun run() {
        val resp = dialog.pandaRepository?.getActivity(dialog.act)
        withContext(Dispatchers.Main) {
            loadingRef.dismiss()
            // Failure covers a null response (no repository or no result), any code other than
            // 200, or missing data.
            if (resp != null && resp.code == 200 && resp.data != null) {
                val bean: GameActBean = resp.data!!
            } else {
                ToastUtils.e(resp?.msg)
            }
        }
    }
}
