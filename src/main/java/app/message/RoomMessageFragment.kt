/*
 * Shows room messages paged from RoomMessageViewModel: requestPage starts a load in the view
 * model's scope, and the result comes back through roomMessages, which observeData diffs into the
 * adapter. The page field decides whether a delivery replaces the list, and onResume and an
 * OrderEvent seen at the top both reset it to 1 and reload. The one MessageAdapter from getAdapter
 * serves the RecyclerView, diffing and load-more.
 */
package app.message

import android.view.View
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SizeUtils
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.star.cosmo.common.event.OrderEvent
import com.star.cosmo.common.view.SpacingItemDecoration
import com.star.cosmo.room.ui.message.RoomMessageViewModel
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import g8.MessageChildClickListener
import app.relationship.RelationshipClickHandler
import oh.MessageAdapter
import app.gift.MessageDiffCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qe.setVisible
import app.binding.MessagePageBinding
import annotation.BindEventBus
import kotlinx.coroutines.launch

@BindEventBus
class RoomMessageFragment : BaseMessageFragment<MessagePageBinding>() {
    private val adapterLazy by lazy {
        MessageAdapter()
    }
    private val viewModel : RoomMessageViewModel by viewModels()
    /**
     * Only compared with 1 here; any other value skips the clear and lets setDiffNewData diff
     * against the rows already shown.
     */
    var page = 1
    var loadingMore = false
    companion object{
        const val INITIAL_STATE = 0
    }
    override fun createBinding(): MessagePageBinding {
        return MessagePageBinding.inflate(layoutInflater)
    }

    override fun initView(binding: MessagePageBinding) {
        mBinding!!.tvUnReadCount.setOnClickListener(RelationshipClickHandler(this, 3))
        binding.rvList.apply {
            adapter = this@RoomMessageFragment.getAdapter()
            layoutManager = SmoothScrollLayoutManager(activity)
            addItemDecoration(SpacingItemDecoration(SizeUtils.dp2px(8f)))
        }
        getAdapter().setDiffCallback(MessageDiffCallback())
        getAdapter().setEmptyView(View(requireContext()))
        getAdapter().setOnItemChildClickListener(MessageChildClickListener())
    }

    override fun observeData() {
        viewModel.roomMessages.observe(this){
            it?.let {
                if (page == 1){
                    getAdapter().data.clear()
                    getAdapter().notifyDataSetChanged()
                    // A diff of an older page still running would put its lines back over this page.
                    getAdapter().getDiffer().submitList(getAdapter().data)
                }
                // A true first value means no further page, so load-more is ended; false lets it
                // fire again.
                if (it.first){
                    getAdapter().loadMoreModule.loadMoreEnd(false)
                }else{
                    getAdapter().loadMoreModule.loadMoreComplete()
                }
                // The second value is copied into a new mutable list and diffed against the
                // adapter's current data.
                getAdapter().setDiffNewData(it.second.toMutableList())
                loadingMore = false
            }
        }
    }

    override fun initListener() {
        getAdapter().loadMoreModule.setOnLoadMoreListener(RoomMessageLoadMoreListener(this@RoomMessageFragment))
    }

    /**
     * Each return to the foreground reloads page 1, replacing whatever was shown.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        requestPage(1)
    }

    fun getAdapter() = adapterLazy

    //获取数据
    fun requestPage(page: Int){
        // The launch lives in viewModelScope, not the view, and its result arrives only through
        // roomMessages.
        val value = viewModel
        value.viewModelScope.launch {
            value.requestMessages(page)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderEvent(event: OrderEvent) {
        val layoutManager = mBinding!!.rvList.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        // Away from the top, the unread label is shown instead of reloading; at the top, page 1 is
        // fetched again.
        if (firstVisiblePosition != 0){
            mBinding!!.tvUnReadCount.setVisible(true)
            mBinding!!.tvUnReadCount.text = "新消息"
        }else{
            page = 1
            requestPage(page)
        }
    }
}
