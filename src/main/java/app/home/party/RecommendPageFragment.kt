/*
 * Shows a recommended-room list with pull-to-refresh and load-more, filled from HomeViewModel
 * LiveData through a RecommendAdapter. loadData turns on the refresh spinner and requests banners,
 * quick entries and the first page. Observers then either replace the list (while the spinner is
 * on) or append to it, and update the adapter item at index 2 with quick entries and my-room
 * state. EventBus handlers keep a footmark list in FootMarkCache and turn top messages and group
 * chat messages into PriorityTasks for PriorityTaskManager. shownRoomIds is shared by the refresh
 * listener and the partyListData observer, and the refresh listener clears it.
 */
package app.home.party

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.CommonDialogFragment
import app.ui.binding.RecommendPageBinding
import annotation.BindEventBus
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.star.cosmo.common.event.FootMarkEvent
import com.star.cosmo.common.event.TopMsgEvent
import com.star.cosmo.common.ktx.isNotNullOrNotEmpty
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.common.view.CustomLoadMoreView
import com.star.cosmo.home.bean.FootMarkBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.star.cosmo.home.bean.TopMsgBean
import com.star.cosmo.home.ui.HomeViewModel
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.bean.message.GroupMsg
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import manager.FootMarkCache
import manager.PriorityTask
import manager.PriorityTaskManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.RoomManager
import ui.RecommendAdapter
import login.LoginManager
import com.blankj.utilcode.util.GsonUtils as JsonUtil
import kotlin.random.Random

@BindEventBus
class RecommendPageFragment : BaseViewBindingFragment<RecommendPageBinding>() {
    /**
     * Holds the create_time of the newest accepted top message, so older ones are dropped. It
     * starts at 0, so any first message with a non-negative create_time passes.
     */
    private var lastCreateTime: Int = 0
    private val logTag = "RecommendPageFragment"
    /**
     * The adapter reports 0 to ask for a random room and any other value as the argument to
     * createRoom; for example, 3 calls createRoom(3).
     */
    private val adapter: RecommendAdapter = RecommendAdapter {
        if (it == 0) {
            viewModel.startRandomRoom()
        } else {
            viewModel.createRoom(it)
        }
    }
    /**
     * Holds the ids of rooms already appended from partyListData pages. Clearing it on refresh
     * lets the new first page show in full.
     */
    private val shownRoomIds = HashSet<Int>()
    val viewModel: HomeViewModel by viewModels()

    companion object {
        const val INITIAL_POSITION: Int = 0
    }

    override fun inflateBinding(): RecommendPageBinding {
        return RecommendPageBinding.inflate(layoutInflater)
    }

    override fun RecommendPageBinding.initView() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener(RefreshListener(this@RecommendPageFragment))
        // The set is cleared before the request so the fresh first page is not filtered against
        // rooms from the old list.
        srLayout.setOnRefreshListener { shownRoomIds.clear(); viewModel.getRecommend(true) }
        adapter.loadMoreModule.apply { loadMoreView = CustomLoadMoreView() }

    }

    override fun observeData() {
        viewModel.bannerData.observe(this) {
        }
        viewModel.roomListData.observe(this) {
            it ?: return@observe
            // While the spinner is on, the old items are cleared before adding, so a refresh
            // replaces the list; otherwise the rooms are appended.
            if (mBinding.srLayout.isRefreshing) {
                mBinding.srLayout.isRefreshing = false
                adapter.data.clear()
            }
            adapter.addData(it)
        }
        viewModel.quickEntryData.observe(this) {
            it ?: return@observe
            // This needs a non-empty list and at least three adapter items; the first element
            // replaces the item at index 2.
            adapter.data[2] = it[0]
            adapter.notifyItemChanged(2)
        }
        viewModel.partyListData.observe(this) {
            it ?: return@observe
            if (mBinding.srLayout.isRefreshing) {
                mBinding.srLayout.isRefreshing = false
            }
            com.blankj.utilcode.util.LogUtils.d(viewModel.currentType, toJson(it), "progressRecommendData")
            val roomList = it.room_list
            val dataList = ArrayList<QuickMultipleEntity>()

            // skip rooms that are already listed
            roomList.forEach { room ->
                val quickData = QuickMultipleEntity(2)
                quickData.room = room

                // Drops repeats across pages: if page 1 has rooms 5 and 7 and page 2 has 7 and 9,
                // only 9 is appended from page 2.
                if (!shownRoomIds.contains(room.room_id)) {
                    shownRoomIds.add(room.room_id)
                    dataList.add(quickData)
                }
            }

            // Every page ends or completes the load-more, even one whose rooms were all shown
            // already; those leave the list as it is.
            if (it.is_ended) {
                // End of data: load-more stops, and passing false keeps the end view visible.
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.loadMoreModule.loadMoreComplete()
            }
            if (dataList.size > 0) {
                // Only the first new item of a page carries a title, and only when currentType is
                // 2.
                dataList[0].withTitle = viewModel.currentType == 2
                adapter.addData(dataList)
            }
        }
        viewModel.myRoomIdData.observe(this) {
            it ?: return@observe
            // The item at index 2 holds the my-room state. A positive id sets it and marks the
            // room alive; 0 or less only clears isAlive and leaves the old myRoomId as it is.
            val entity: QuickMultipleEntity? = adapter.data[2]
            if (it > 0) {
                entity?.myRoomId = it
                entity?.isAlive = true
            } else {
                entity?.isAlive = false
            }
            adapter.notifyItemChanged(2)
        }
        viewModel.createRoomData.observe(this) { roomId ->
            roomId ?: return@observe
            // A positive id is a room to enter. Otherwise the user goes to room creation: users
            // with identity_verified == 0 first get the real-name dialog, and all others are
            // routed straight to the create screen.
            if (roomId > 0) {
                RoomManager.instance.enterRoom(requireActivity(), roomId, PersonalHomeRefreshCallback(roomId))
            } else {
                val loginBean = LoginManager.instance.getLoginUserInfo()
                val userInfo = loginBean?.userInfo
                if (userInfo != null && userInfo.identity_verified == 0) {
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    val listener = RealNameDialogListener(activity, this)
                    val dialogType: Int? = 1
                    val dialog = CommonDialogFragment()
                    dialog.title = "创建房间需要实名认证"
                    dialog.positiveText = "去实名"
                    dialog.negativeText = "取消"
                    dialog.buttonStyle = dialogType
                    dialog.listener = listener
                    // A reference is kept in realNameDialog after it is built.
                    realNameDialog = dialog
                    dialog.show(activity.supportFragmentManager, "dialog")
                } else {
                    ARouter.getInstance().build("/module_room/CreateRoomActivity").navigation()
                }
            }
        }
        viewModel.randomRoomData.observe(this) { randomRoom ->
            randomRoom ?: return@observe
            // The room is entered through the current top activity, not through this fragment's
            // host.
            val context = ActivityUtils.getTopActivity()
            RoomManager.instance.enterRoom(
                context as FragmentActivity,
                randomRoom.room_id,
                PersonalHomeRefreshCallback(randomRoom.room_id)
            )
        }

        viewModel.topMsgData.observe(this) {
            it ?: return@observe
            val endTime = it.end_time
            // now is in epoch seconds, so end_time is compared in seconds and the duration is
            // turned into milliseconds. For example, end_time = now + 30 gives 30000 ms.
            val now = (System.currentTimeMillis() / 1000).toInt()
            if (endTime > now) {
                val taskManager = PriorityTaskManager.instance
                val task = PriorityTask(
                    duration = ((endTime - now) * 1000).toLong(),
                    priority = 1,
                    message = "${Random.nextInt()}",
                    content = "${it.nickname} : ${it.content}"
                )
                // interrupt the running task and queue the new one
                synchronized(taskManager) {
                    // Under the manager's lock, any running task is stopped: its pending handler
                    // messages are dropped, the task is cleared and the running flag is reset.
                    // Then the new task is queued. processNext runs after the lock is released.
                    val currentTask = taskManager.currentTask
                    if (currentTask != null) {
                        Log.d("PriorityTaskManager", "Interrupting current task: " + currentTask.priority)
                        taskManager.handler.removeCallbacksAndMessages(null)
                        taskManager.currentTask = null
                        taskManager.isRunning.set(false)
                    }
                    taskManager.taskQueue.offer(task)
                }
                taskManager.processNext()
            } else {
                // An expired message is not shown; instead, a task saved as JSON under this MMKV
                // key is restored into the manager, if one is stored.
                val taskJson = MMKV.defaultMMKV().decodeString("KEY_PriorityTaskManager")

                if (taskJson != null) {
                    val task: PriorityTask =
                        JsonUtil.fromJson(taskJson, PriorityTask::class.java)
                    PriorityTaskManager.instance.addTask(task)
                }
            }
        }
    }


    override fun loadData() {
        // Turning the spinner on makes the first roomListData result take the replace branch.
        mBinding.srLayout.isRefreshing = true
        viewModel.getBannerList()
        viewModel.getQuickEntries()
        viewModel.getRecommend(isRefresh = true)
    }

    /**
     * Runs on a background thread, so the quick-entry update uses postValue. A delete event
     * removes the matching id; any other event moves or inserts the footmark at the front.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onFootMarkEvent(event: FootMarkEvent?) {
        val deleted = event?.deleteObj ?: false
        if (deleted) {
            val id = event?.id ?: 0
            val footMarkCache = FootMarkCache.instance
            val footMarkList = footMarkCache.getFootMarkList()
            val index = footMarkList.indexOfFirst { it.id == id }
            // The changed list is written back only when a matching id was found and removed.
            if (index != -1) {
                footMarkList.removeAt(index)
                val json: String = com.google.gson.Gson().toJson(footMarkList)
                footMarkCache.mmkv.encode("user_footmark_list", json)
            }
        } else {
            val footMarkBean = FootMarkBean(
                id = event!!.id,
                name = event.name,
                coverUrl = event.coverUrl
            )

            val footMarkCache = FootMarkCache.instance
            val footMarkList = footMarkCache.getFootMarkList()
            val index = footMarkList.indexOfFirst { it.id == footMarkBean.id }
            // An existing id is moved to the front and the size stays the same. A new one is
            // prepended, and if that makes 11 entries, the oldest one at the end is dropped, so
            // the list stays at 10.
            if (index != -1) {
                footMarkList.removeAt(index)
                footMarkList.add(0, footMarkBean)
            } else {
                footMarkList.add(0, footMarkBean)
                if (footMarkList.size > 10) {
                    footMarkList.removeAt(footMarkList.size - 1)
                }
            }
            val json: String = com.google.gson.Gson().toJson(footMarkList)
            footMarkCache.mmkv.encode("user_footmark_list", json)
        }
        // The quick-entry item (type 1, titled) is rebuilt from the cache and posted; the
        // quickEntryData observer puts it at index 2.
        val quickEntities = ArrayList<QuickMultipleEntity>()
        val entity = QuickMultipleEntity(1)
        entity.withTitle = true
        entity.footmarkList = FootMarkCache.instance.getFootMarkList()
        quickEntities.add(entity)
        viewModel.quickEntryData.postValue(quickEntities)
    }

    /**
     * A sticky subscription, so the last posted TopMsgEvent is also delivered when this fragment
     * subscribes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGroupMsgEvent(msg: TopMsgEvent) {
        Log.d(logTag, "onGroupMsgEvent TopMsgEvent: ${msg.s}")
        try {
            val topMsg = JsonUtil.fromJson(
                msg.s,
                TopMsgBean::class.java
            )

            // A message with a smaller create_time is ignored and an equal one is accepted: with
            // lastCreateTime 100, 99 is dropped and 100 passes.
            if (lastCreateTime > topMsg.create_time) {
                return
            }

            lastCreateTime = topMsg.create_time
            viewModel.topMsgData.postValue(topMsg)


        } catch (e: Exception) {
            // A parse failure is only printed; lastCreateTime and topMsgData stay unchanged.
            e.printStackTrace() // 打印异常信息
        }

    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so the my-room state at index 2 is refreshed each time the
        // page returns.
        viewModel.getMyRoomId()
    }

    private var realNameDialog: CommonDialogFragment? = null

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGroupMsgEvent(gmsg: GroupMsg) {
        Log.d(logTag, "onGroupMsgEvent GroupMsg: ${toJson(gmsg)}")
        val msg = gmsg.msg


        // A sticker message is shown as the sender's name plus the sticker's name, and a text
        // message as the name plus its text. Any other message gives an empty string, which the
        // check below skips.
        val content = if (ChatMessageParser.parseMessage(msg) is StickerMessageBean) {
            val messageBean = ChatMessageParser.parseMessage(msg) as StickerMessageBean
            "${msg.nickName} : 表情[${messageBean.stickerMessage.sticker.name}]"
        } else {
            if (msg.textElem != null && !msg.textElem.text.isNullOrEmpty()) {
                "${msg.nickName} : ${msg.textElem.text}"
            } else ""
        }

        if (isNotNullOrNotEmpty(content)) {
            Log.i(
                this.logTag,
                "${toJson(gmsg)}${gmsg.msg.nickName} : ${gmsg.msg?.textElem?.text}"
            )
            // A chat message becomes a 2-second task with priority 0, using the message id as its
            // message; top messages use priority 1.
            PriorityTaskManager.instance.addTask(
                PriorityTask(
                    duration = 2000L,
                    priority = 0,
                    message = msg.msgID,
                    content = content
                )
            )

        }
    }


}
