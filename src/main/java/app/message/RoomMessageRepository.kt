package app.message

import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Where the world chat's history paging stands: the oldest message fetched so far, from which
 * FetchGlobalMessagesCoroutine asks for the next page.
 */
class RoomMessageRepository {
    val tag = "RoomMessageRepository"
    var lastGlobalMsg: V2TIMMessage? = null
}
