/*
 * Builds the bottom-sheet panel for the panda game. On resume it shows a loading dialog while the
 * panel's data loads on IO, fills the payout rates, and starts a horizontal prize banner that
 * scrolls itself every 3 seconds. Plays go to the server directly or through an animation,
 * depending on a stored flag. Shared state ties the parts together: `busy` blocks overlapping
 * plays, `currentPosition` tracks the centred banner item, and one main-thread `handler` posts and
 * cancels the same auto-scroll runnable. `layoutManager` only exists once the rule box has loaded,
 * and `binding` must exist before any UI method runs.
 */
package app.panda

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmClickListener
import app.dialog.DialogClickListener
import app.dialog.MessageClickListener
import app.dialog.MultiClickListener
import app.dialog.PurchaseClickListener
import app.dialog.PurchaseConfirmClickListener
import app.dialog.RoomClickListener
import app.dialog.WalletClickListener
import cn.hainanlexu.cjyy.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.signalling.BonusTimeChange
import com.star.cosmo.room.bean.signalling.BonusUserChange
import com.tencent.mmkv.MMKV
import room.dialog.RoomCommonRepository
import room.dialog.SwitchClickListener2
import app.binding.AnimPanelBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import room.gift.GiftBannerAdapter
import toast.ToastUtils
import guild.ClickDispatcher
import com.star.cosmo.room.ui.dialog.panda.GamePandaObtainDialog

/**
 * Listens on the default EventBus from onCreate until onDestroy, so key events can refresh the
 * balance for the whole life of the fragment.
 */
class PandaGameDialog : BottomSheetDialogFragment() {

    /**
     * Read from the arguments in onViewCreated, and 0 when no "roomId" argument was passed.
     */
    @JvmField var roomId: Int = 0

    /**
     * Sent with every repository request. It is set from the arguments in onViewCreated, which
     * runs before onResume starts the loads, so those loads see the passed value (0 if none).
     */
    @JvmField var act = 0

    /**
     * Built in onCreate. Every request goes through `?.`, so a null repository gives a null
     * response, which each handler treats like a non-200 reply.
     */
    var pandaRepository: RoomCommonRepository? = null

    /**
     * Becomes true in onResume and false again in onDestroy.
     */
    private var resumed = false

    /**
     * Set by startGame before a play starts. While it is true, another startGame call only shows a
     * waiting toast. The direct path clears it on Main once the play reply arrives.
     */
    @JvmField var busy = false

    // 添加变量记录当前位置
    @JvmField var currentPosition = Integer.MAX_VALUE / 2

    /**
     * Bound to the main looper, so the posted auto-scroll steps run on the UI thread, where the
     * RecyclerView may be touched.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    // 将布局管理器声明为成员变量
    private lateinit var layoutManager: LinearLayoutManager

    // 添加一个 SnapHelper 用于居中显示
    private lateinit var snapHelper: LinearSnapHelper

    /**
     * Chooses the game variant. It is sent to play and getRuleBox, and it picks the busy toast
     * text (15 or not). In redemption, 16 selects `rule_list[1]` and any other value selects
     * `rule_list[0]`.
     */
    @JvmField var ruleId = 15

    /**
     * Each BoxKeyEvent triggers a fresh key query; nothing inside the event is read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(@Suppress("UNUSED_PARAMETER") event: BoxKeyEvent) {
        // The event arrives on the main thread, so the request is moved to IO. getScore returns
        // to Main to show the keys in the balance row.
        CoroutineScope(Dispatchers.IO).launch { getScore(this@PandaGameDialog) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeChangeEvent(event: BonusTimeChange) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserChangeEvent(event: BonusUserChange) {
    }

    override fun getTheme(): Int {
        return R.style.AppBottomSheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so the subscription covers the fragment's whole
        // life, not just the time the view is shown.
        EventBus.getDefault().register(this)
        // Created here because it needs a context, and it must exist before the requests started
        // in onViewCreated and onResume.
        pandaRepository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every UI method reads `binding`, so none of them may run before this assignment.
        binding = AnimPanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the subscription opened in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
        resumed = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending step so the banner does not move while paused. onResume posts it
        // again.
        handler.removeCallbacks(autoScrollRunnable) // 暂停时停止滚动
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Shown on Main before the IO work starts, and dismissed on Main after the whole load
        // returns.
        val reference = loadingDialog("加载中...")
        reference.show()
        CoroutineScope(Dispatchers.IO).launch {
            InitDataLoad(this@PandaGameDialog).run()
            withContext(Dispatchers.Main) { reference.dismiss() }
        }
        // Runs in its own coroutine, in parallel with the load above, so the rates may appear
        // before the loading dialog closes.
        redemption()

        binding.animBottom.setBackgroundResource(R.mipmap.room_dialog_guard_bg)
        // Only starts a step if the list is at rest. If it is still moving, the idle branch of the
        // scroll listener posts the step once it stops.
        if (binding.rvList.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            Log.d("PandaGameDialog", "startAutoScroll")
            handler.postDelayed(autoScrollRunnable, 3000) // 恢复时开始滚动
        }
    }

    override fun onStart() {
        super.onStart()
        // `view` is null if onCreateView produced none. Its parent is the sheet container that
        // BottomSheetBehavior controls, and STATE_EXPANDED opens the sheet fully at once.
        val view = view
        if (view != null) {
            val parent = view.parent as View
            BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED

            // 不让背景变暗
            dialog?.window?.setDimAmount(0f)
        }
    }

    // 视图相关变量
    lateinit var binding: AnimPanelBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 保存参数到成员变量
        roomId = arguments?.getInt("roomId") ?: 0
        // Both arguments fall back to 0 when they are absent.
        act = arguments?.getInt("act") ?: 0
        // Needs `binding`, which onCreateView has already set, to draw the icon from the stored
        // animation flag.
        updateAnimationSwitch()
        // getRuleBox launches its own coroutine on this panel's main-thread lifecycleScope, so
        // the UI work inside it runs on Main, and not once the panel is gone.
        // It runs on resume, after the status and rank (InitDataLoad, onDataReady); here only the
        // rank switch's state loads.
        CoroutineScope(Dispatchers.IO).launch { getUserIsHideActivityRank(this@PandaGameDialog) }

        // 初始化 SnapHelper
        snapHelper = LinearSnapHelper()
        // Makes each fling settle with one item centred. findSnapView in updateCurrentPosition
        // relies on this to read the middle item.
        snapHelper.attachToRecyclerView(binding.rvList)
        binding.ivBg.setBackgroundResource(R.mipmap.room_guard_default)

        binding.ivCoin.setOnClickListener(PurchaseClickListener(this, 5))
        binding.ivRule.setOnClickListener(MessageClickListener(this, 4))
        binding.ivRecord.setOnClickListener(MultiClickListener(this, 4))
        binding.ivPool.setOnClickListener(RoomClickListener(this, 6))
        binding.ivClose.setOnClickListener { dismiss() }
        binding.llTop.setOnClickListener(DialogClickListener(this, 4))
        // Flips the stored flag (default false) and redraws the icon. The next startGame reads the
        // new value.
        binding.swAnim.setOnClickListener { MMKV.defaultMMKV().encode("enable.game.panda.animation", !MMKV.defaultMMKV().decodeBool("enable.game.panda.animation", false)); updateAnimationSwitch() }
        // The server call runs off the main thread. SwitchHideRankCoroutine is handed this panel.
        binding.swRank.setOnClickListener { CoroutineScope(Dispatchers.IO).launch { SwitchHideRankCoroutine(this@PandaGameDialog).execute() } }
        binding.ivRank.setOnClickListener(SwitchClickListener2(this, 2))
        binding.ivNormal.setOnClickListener(ClickDispatcher(this, 3))
        binding.ivLeft.setOnClickListener(PurchaseConfirmClickListener(this, 4))
        binding.ivCenter.setOnClickListener(ConfirmClickListener(this, 5))
        // Tapping the title plays 100 times in one request or animation.
        binding.ivTitle.setOnClickListener { startGame(100) }
        binding.ivSingingIcon.setOnClickListener(WalletClickListener(this, 4))

        // Together with the touch listener below, this holds off auto-scroll while the user moves
        // the list and re-arms it 3 s after the list rests.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    // Also reached when a smooth scroll from scrollToNextPosition ends. Since
                    // userScrolling is false then, the next step is posted 3 s later.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // 滚动停止，更新当前位置
                        updateCurrentPosition()

                        // 如果用户不在滚动，并且自动滚动开启，则开始自动滚动
                        if (!userScrolling && autoScrollEnabled) {
                            // Removing before posting keeps at most one step pending. For example,
                            // ACTION_UP posts a step, then the fling ends here, which replaces it,
                            // so the next move comes 3 s after the list settles.
                            handler.removeCallbacks(autoScrollRunnable)
                            handler.postDelayed(autoScrollRunnable, 3000)
                        }
                        userScrolling = false
                    }

                    // A drag sets the flag so the idle that follows the drag does not count as an
                    // automatic scroll ending.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        userScrolling = true
                        handler.removeCallbacks(autoScrollRunnable) // 用户滚动时停止自动滚动
                    }
                }
            }
        })

        binding.rvList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                // The intercept hook sees every touch on the list before its items do, so a press
                // anywhere stops auto-scroll.
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        handler.removeCallbacks(autoScrollRunnable)
                        userScrolling = true
                    }

                    // Takes the snapped position at release so the next automatic step continues
                    // from where the user left the list.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        userScrolling = false
                        updateCurrentPosition()

                        // 触摸结束后恢复自动滚动
                        if (autoScrollEnabled) {
                            handler.postDelayed(autoScrollRunnable, 3000)
                        }
                    }
                }
                // Returning false leaves the touch with the list and its items, so dragging and
                // item clicks still work.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

    }

    /**
     * The image is inverted against the flag: `on` false shows `switch_on`, and `on` true shows
     * `switch_off`.
     */
    fun updateRankSwitch(on: Boolean) {
        val res = if (!on) {
            R.mipmap.room_dialog_panda_switch_on
        } else {
            R.mipmap.room_dialog_panda_switch_off
        }

        binding.swRank.load(res)
    }

    private val autoScrollEnabled = true // 控制自动滚动是否开启
    private var userScrolling = false // 标记用户是否正在手动滚动

    /**
     * Reads the centred item into currentPosition. If no view is snapped, or its position is
     * unknown, the old value is kept.
     */
    fun updateCurrentPosition() {
        // layoutManager is assigned only in getRuleBox after a successful response; until then
        // there is no position to take.
        if (!::layoutManager.isInitialized) return
        // Returns null when the list has no laid-out children, for example before the adapter has
        // data.
        val centerView = snapHelper.findSnapView(layoutManager)
        if (centerView != null) {
            val newPosition = layoutManager.getPosition(centerView)
            if (newPosition != RecyclerView.NO_POSITION) {
                currentPosition = newPosition
                Log.d("PandaGameDialog", "Updated currentPosition: $currentPosition")
            }
        }
    }

    /**
     * Toasts the server message on Main whenever the code is not 200, including when there is no
     * repository.
     */
    private suspend fun refreshKeyInfo() {
        val response = pandaRepository?.getKeyInfo(act)
        withContext(Dispatchers.Main) {
            if (response?.code != 200) {
                ToastUtils.show(response?.msg)
            }
        }
    }

    /**
     * Same failure handling as refreshKeyInfo; a 200 reply changes nothing here.
     */
    private suspend fun loadPandaInfo() {
        val response = pandaRepository?.getPandaInfo(act)
        return withContext(Dispatchers.Main) {
            if (response?.code != 200) {
                ToastUtils.show(response?.msg)
            }
        }
    }

    /**
     * Same failure handling as loadPandaInfo, applied to the rank request.
     */
    private suspend fun loadPandaRank() {
        val response = pandaRepository?.getPandaRank(act)
        return withContext(Dispatchers.Main) {
            if (response?.code != 200) {
                ToastUtils.show(response?.msg)
            }
        }
    }

    /**
     * The activity is only checked for null. The request runs on this fragment's lifecycleScope,
     * and every success installs a new layout manager and adapter.
     */
    fun getRuleBox(activity: FragmentActivity?) {
        if (activity != null) {
            lifecycleScope.launch {
                val response = pandaRepository?.getRuleBox(ruleId)
                if (response != null && response.code == 200 && response.data != null) {
                    val details = response.data!!.details
                    // Assigning this is what lets updateCurrentPosition and scrollToNextPosition
                    // act; both return early until then.
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.rvList.layoutManager = layoutManager
                    val adapter = GiftBannerAdapter(details)
                    binding.rvList.adapter = adapter
                    // Posted rather than run directly, so it runs after the list has taken the new
                    // adapter in a later main-thread message.
                    binding.rvList.post(ScrollToMiddleRunnable(details, this@PandaGameDialog))
                }
            }
        }
    }

    /**
     * Fills the three rate labels with the point value times 1, 10 and 100. With `point` 2, the
     * labels read x2, x20 and x200.
     */
    fun redemption() {
        CoroutineScope(Dispatchers.IO).launch {
            val response = pandaRepository?.getGamePointConfig(act)
            withContext(Dispatchers.Main) {
                if (response == null || response.code != 200) {
                    ToastUtils.show(response?.msg)
                } else {
                    val data = response.data
                    if (data != null) {
                        // 按当前规则显示对应的倍率
                        if (ruleId == 16) {
                            binding.ivSingingIcon.load(R.mipmap.room_sing_dialog_high_icon)
                            // Requires at least two entries in `rule_list`.
                            binding.tvRateOne.text = "x${data.rule_list[1].point}"
                            binding.tvRateTen.text = "x${data.rule_list[1].point * 10}"
                            binding.tvRateHundred.text = "x${data.rule_list[1].point * 100}"
                        } else {
                            binding.ivSingingIcon.load(R.mipmap.room_sing_dialog_low_icon)
                            // Requires at least one entry in `rule_list`.
                            binding.tvRateOne.text = "x${data.rule_list[0].point}"
                            binding.tvRateTen.text = "x${data.rule_list[0].point * 10}"
                            binding.tvRateHundred.text = "x${data.rule_list[0].point * 100}"
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the banner one item past the one now centred.
     */
    fun scrollToNextPosition() {
        if (!autoScrollEnabled) {
            return
        }
        // Without the rule box's list there is nothing to scroll.
        if (!::layoutManager.isInitialized) return
        // Re-reads the centre first, so a step after a user fling starts from where the fling
        // stopped.
        updateCurrentPosition()
        // currentPosition starts at Integer.MAX_VALUE / 2, which is 1073741823, and each step adds
        // one. If the centre is 1073741830, the target becomes 1073741831.
        currentPosition++
        Log.d("PandaGameDialog", "Scrolling to next position: $currentPosition")
        val position = currentPosition
        // requireContext only works while the fragment is attached.
        if (isAdded || isVisible) {
            val smoothScroller = CenterSmoothScroller(requireContext())
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }

    fun updateAnimationSwitch() {
        // A missing flag reads as false and shows `switch_on`; the icon swaps after each toggle in
        // onViewCreated.
        val res = if (!MMKV.defaultMMKV().decodeBool("enable.game.panda.animation", false)) {
            R.mipmap.room_dialog_panda_switch_on
        } else {
            R.mipmap.room_dialog_panda_switch_off
        }

        binding.swAnim.load(res)
    }

    fun startGame(count: Int) {
        // MMKV's decodeBool without a default returns false for a missing key, the same default
        // the switch uses.
        val animationEnabled = MMKV.defaultMMKV().decodeBool("enable.game.panda.animation")
        // A play already in progress turns this call into a toast with no request.
        if (busy) {
            ToastUtils.show(if (ruleId == 15) "请稍后，正在守护中..." else "请稍后，正在功夫中...")
            return
        }
        busy = true
        // The direct path: one play request for `count` plays.
        if (!animationEnabled) {
            CoroutineScope(Dispatchers.IO).launch {
                val response = pandaRepository?.play(act, ruleId, count)
                withContext(Dispatchers.Main) {
                    // Cleared before the result checks, so the next play is allowed even when this
                    // one failed.
                    busy = false
                    if (response?.code != 200) {
                        ToastUtils.show(response?.msg)
                    }
                    // Without the animation the prizes drawn are shown at once.
                    if (response?.code == 200 && isResumed) GamePandaObtainDialog(response.data).let { it.show(parentFragmentManager, it.tag) }
                }
            }
        } else {
            // The animated path runs on Main, and OpenBoxAnim gets the panel and the play count.
            CoroutineScope(Dispatchers.Main).launch { OpenBoxAnim(this@PandaGameDialog, count).run(this) }
        }
    }

    /**
     * Kept as a single instance so that every removeCallbacks call cancels exactly the step that
     * was posted.
     */
    private val autoScrollRunnable = AutoScrollRunnable(this)

    // 预设的视频URL
    val guardVideoUrl = "https://media.example/app/guard.mp4"
    val kunfuVideoUrl = "https://media.example/app/kunfu.mp4"

    /**
     * Static entry points, so the Java parts can call them with the dialog as an argument.
     */
    companion object {
        /** Read by the Java parts as the class's init marker. */
        const val SCROLL_IDLE = 0

        /** Loads the user's points (the keys) and shows them in the balance row. */
        @JvmStatic
        suspend fun getScore(dialog: PandaGameDialog): Any? {
            // The request runs in the caller's context; the result handling switches to Main.
            val response = dialog.pandaRepository?.getKeyInfo(dialog.act)
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, GetScoreResultLambda(response, dialog, null) as suspend CoroutineScope.() -> Any?)
        }

        /** Loads whether the user hides from this activity's rank and shows it on the rank switch. */
        @JvmStatic
        suspend fun getUserIsHideActivityRank(dialog: PandaGameDialog): Any? {
            val response = dialog.pandaRepository?.getCapsuleToysHideRank(dialog.act)
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, GetHideRankResultLambda(response, dialog, null) as suspend CoroutineScope.() -> Any?)
        }

        /** Switches the user's hiding from this activity's rank on the server, then shows the reply. */
        @JvmStatic
        suspend fun hideActivityRank(dialog: PandaGameDialog): Any? {
            // Sends the opposite of the current state. A selected switch means hidden, so it sends
            // 0; an unselected switch sends 1.
            val response = dialog.pandaRepository?.hideCapsuleToysRank(dialog.act, if (dialog.binding.swRank.isSelected) 0 else 1)
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, HideActivityRankResultLambda(response, dialog, null) as suspend CoroutineScope.() -> Any?)
        }

        @JvmStatic
        fun updateRankSwitch(dialog: PandaGameDialog, isHide: Int) {
            // The selected state mirrors the server's value (1 means hidden), and hideActivityRank
            // reads it to pick the next request.
            dialog.binding.swRank.isSelected = isHide == 1
            dialog.updateRankSwitch(isHide == 1)
        }
    }

    /** The panda status: the activity and the user's points. */
    suspend fun fetchPandaStatus() {
        // Runs in sequence: the info request finishes (and may toast) before the key query starts.
        loadPandaInfo()
        getScore(this)
    }

    /** The panda rank. */
    suspend fun fetchPandaReward() = loadPandaRank()

    /** The rank switch's job: hides or shows the user on the rank. */
    suspend fun fetchPandaTask() {
        // Sends the toggle from the switch's selected state.
        hideActivityRank(this)
    }

    /** After the status and rank: the banner of the current rule's box. */
    fun onDataReady(activity: FragmentActivity?) {
        // Only forwards the activity; the null check happens in getRuleBox.
        getRuleBox(activity)
    }

}
