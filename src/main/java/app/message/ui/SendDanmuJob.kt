package app.message.ui

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The danmu input dialog's balance step: loads the user's diamonds into tv_diamond, then hides
 * the loading dialog.
 */
class SendDanmuJob(
    private val dialog: DanmuInputDialog,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = dialog.repository?.balances()
        if (response?.code == 200) {
            dialog.diamondText?.text = (response.data?.diamond ?: 0).toString()
        }
        (dialog.loading.value as LoadingWeakReference).dismiss()
    }
}
