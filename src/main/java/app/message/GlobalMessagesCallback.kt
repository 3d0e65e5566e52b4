package app.message

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Resumes FetchGlobalMessagesCoroutine with a history page (newest first) and keeps its oldest
 * message as the start of the next page; an error resumes with an empty page.
 */
class GlobalMessagesCallback(
    val repository: RoomMessageRepository,
    val continuation: CancellableContinuation<Any?>,
) : V2TIMValueCallback<List<V2TIMMessage>> {
    override fun onSuccess(messages: List<V2TIMMessage>) {
        if (messages.isNotEmpty()) repository.lastGlobalMsg = messages.last()
        if (continuation.isActive) continuation.resume(messages)
    }

    override fun onError(code: Int, desc: String?) {
        if (continuation.isActive) continuation.resume(emptyList<V2TIMMessage>())
    }
}

/** Nothing to undo when the history request is cancelled: its late answer is dropped above. */
object GlobalMessagesCancelHandler : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
    }
}
