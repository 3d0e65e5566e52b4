package diamond

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** FragmentClickDispatcher 1's send: hands the typed text to the dialog's opener and closes the dialog. */
class SendMessageTask(
    private val dialog: DiamondSendDialog,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.onSend?.invoke(content, dialog.count())
        dialog.dismiss()
    }
}
