package app.message

import com.chad.library.adapter.base.listener.OnLoadMoreListener

/** The public screen's load-more: asks for the next (older) page. */
class RoomMessageLoadMoreListener(private val fragment: RoomMessageFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        if (fragment.loadingMore) return
        fragment.loadingMore = true
        fragment.page++
        fragment.requestPage(fragment.page)
    }
}
