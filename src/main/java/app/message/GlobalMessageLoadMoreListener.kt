package app.message

import androidx.lifecycle.viewModelScope
import b6.ChatRepository
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.star.cosmo.room.ui.message.LastGlobalMsgCopyHandler
import com.star.cosmo.room.ui.message.LastGlobalMsgHandler
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The world page's next history batch: the next page of the world group's history, older than what
 * is shown, as lines; the first page through LastGlobalMsgHandler (tag 1), the later ones through
 * its copy (tag 3); a short page goes out at once (tag 2).
 */
class GlobalMessageLoadMoreListener(private val fragment: GlobalMessageFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (fragment.loadingMore) return
        fragment.loadingMore = true
        val model = fragment.viewModel
        val first = model.repository.lastGlobalMsg == null
        model.viewModelScope.launch {
            flow<Any?> { FetchGlobalMessagesCoroutine(model.repository)(this) }.collect { result ->
                val lines = (result as? List<*>).orEmpty().filterIsInstance<V2TIMMessage>().flatMap { ChatRepository.parseMessages(it) }
                if (first) LastGlobalMsgHandler(model, true).invoke(lines) else LastGlobalMsgCopyHandler(model, true).invoke(lines)
            }
        }
    }
}
