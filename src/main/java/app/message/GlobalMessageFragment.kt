/*
 * Shows the global chat list, seeded in initView from HnStoreClient and then changed only through
 * viewModel.globalMessages, a Pair whose first value picks how its list is applied. GroupMsg
 * events from EventBus are parsed and posted back as mode 4, which inserts at the top, while
 * MessageEntity events become viewModel.sendMessage calls. The unread label appears when new
 * messages arrive while the first item is not visible, and the scroll listener hides it again at
 * position 0.
 */
package app.message

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b6.ChatRepository
import room.dialog.SwitchClickListener
import com.star.cosmo.room.bean.MessageEntity
import com.star.cosmo.room.view.SmoothScrollLayoutManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg
import com.tencent.qcloud.tuikit.tuiconversation.data.BusinessMessage
import com.blankj.utilcode.util.GsonUtils as JsonUtils
import mg.FragmentRunnable
import app.gift.HnStoreClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qe.setVisible
import app.binding.MessagePageBinding
import annotation.BindEventBus
import kotlinx.coroutines.launch

@BindEventBus
class GlobalMessageFragment : BaseListFragment<MessagePageBinding>(){
    private val tag = "GlobalMessageFragment"
    var firstLoad = true
    companion object{
        const val SCROLL_TOP = 0
    }
    override fun initListener() {
        // Load-more requests are handed to GlobalMessageLoadMoreListener, which is given this
        // fragment.
        adapter.loadMoreModule.setOnLoadMoreListener(GlobalMessageLoadMoreListener(this@GlobalMessageFragment))
    }
    /**
     * Sticky, so a GroupMsg posted before the fragment subscribed is still delivered; it runs on
     * the main thread, where it reads the RecyclerView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGroupMsgEvent(msg: GroupMsg) {
        Log.d(tag, "onGroupMsgEvent: $msg" )
        if (msg.msg.customElem != null && msg.msg.customElem.data != null){
            val message = JsonUtils.fromJson(
                String(msg.msg.customElem.data), BusinessMessage::class.java
            )
            // A custom message whose payload parses to a BusinessMessage with businessType 33 is
            // dropped before it reaches the list.
            if (message != null && message.command != null && message.command.businessType == 33)return
        }
        // Only a non-empty parsed batch is published, as mode 4, so the observer never inserts an
        // empty batch at the top.
        viewModel.addMessages(ChatRepository.parseMessages(msg.msg)) {
            if (it.isNotEmpty()){
                viewModel.globalMessages.value = Pair(4,it)
            }
        }
        // When the first visible item is not position 0, the label is shown as a hint for the new
        // arrivals.
        if ((mBinding!!.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() != 0){
            mBinding!!.tvUnReadCount.setVisible(true)
            mBinding!!.tvUnReadCount.text = "新消息"
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEntityMsgEvent(msg: MessageEntity) {
        Log.d(tag, "onGroupMsgEvent: $msg" )
        // Type 9 carries a gift id in giftUrl and is sent as kind 1 with empty text; any other
        // type sends msg as text with kind 0. A null or non-numeric giftUrl throws here before
        // anything is sent.
        if (msg.type == 9){
            val model = viewModel
            val gid = Integer.parseInt(msg.giftUrl!!)
            model.viewModelScope.launch {
                model.sendMessage(1,"",gid)
            }
        }else{
            val model = viewModel
            val content = msg.msg!!
            model.viewModelScope.launch {
                model.sendMessage(0, content,0)
            }
        }
    }
    override fun showMessage(message: MessageEntity) {
    }
    /**
     * Cleared every time globalMessages delivers, whatever the mode.
     */
    var loadingMore = false
    override fun initView(binding: MessagePageBinding) {
        val adapter = adapter
        val newsList =
            HnStoreClient.getInstance()
                .getMessages(4)
        // The list starts from the stored messages HnStoreClient returns for argument 4, before
        // any live data arrives.
        adapter.setList(newsList)
        val layoutManager = SmoothScrollLayoutManager(activity)
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(scrollView: RecyclerView, x: Int, y: Int) {
                super.onScrolled(scrollView, x, y)
                val scrollLayoutManager = scrollView.layoutManager
                // 滚动到顶部时隐藏未读提示
                if (scrollLayoutManager is SmoothScrollLayoutManager && scrollLayoutManager.findFirstVisibleItemPosition() == 0) {
                    page = SCROLL_TOP
                    mBinding!!.tvUnReadCount.setVisible(false)
                }
            }
        })
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
        binding.tvUnReadCount.setOnClickListener(SwitchClickListener(this@GlobalMessageFragment,1))
        viewModel.globalMessages.observe(viewLifecycleOwner) {
            Log.i(tag, "new msg size:${it.second.size}")
            // An empty batch ends load-more; any other batch lets the next load-more fire.
            if (it.second.isEmpty()){
                adapter.loadMoreModule.loadMoreEnd(false)
            }else{
                adapter.loadMoreModule.loadMoreComplete()
            }
            loadingMore = false
            // Modes 1 to 3 append at the end; modes 1 and 2 also post a FragmentRunnable to the
            // RecyclerView, with codes 1 and 4.
            when(it.first){
                1 -> {
                    adapter.addData(it.second)
                    mBinding!!.rvList.post(FragmentRunnable(this@GlobalMessageFragment, 1))
                }
                2 -> {
                    adapter.addData(it.second)
                    mBinding!!.rvList.post(FragmentRunnable(this@GlobalMessageFragment, 4))
                }
                3 -> {
                    adapter.addData(it.second)
                }
                4 -> {//新消息
                    // New messages go in at index 0, and the follow-up runnable is posted only
                    // when the first item is visible.
                    adapter.addData(0,it.second)
                    if ((mBinding!!.rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 0){
                        mBinding!!.rvList.post(FragmentRunnable(this@GlobalMessageFragment, 4))
                    }
                }
            }
        }
    }
}
