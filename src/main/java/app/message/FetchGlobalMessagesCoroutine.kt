/*
 * Fetches one page of group history from the Tencent IM message manager and emits it into a flow
 * collector, starting from repository.lastGlobalMsg.
 */
package app.message

import com.blankj.utilcode.util.LogUtils as DebugLog
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 获取全局消息列表
 */
class FetchGlobalMessagesCoroutine(val repository: RoomMessageRepository) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        DebugLog.d("lastGlobalMsg ", repository.lastGlobalMsg?.msgID, repository.tag)

        // Suspends until GlobalMessagesCallback, which holds the continuation, resumes it, and
        // that value is what gets emitted.
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            V2TIMManager.getMessageManager()
                .getGroupHistoryMessageList(
                    "@TGS#_WorldChannel",
                    130,
                    repository.lastGlobalMsg,
                    GlobalMessagesCallback(repository, continuation)
                )

            //当此协程被取消时调用
            continuation.invokeOnCancellation(GlobalMessagesCancelHandler)
        }
        collector.emit(result)
    }
}
