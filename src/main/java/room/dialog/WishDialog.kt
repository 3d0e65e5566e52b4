/*
 * A bottom sheet for a room's box and wish game, keyed by the activity id act and roomId taken
 * from its arguments. Requests run on IO coroutines, and their results or error toasts are posted
 * back to the main thread. The key count shown in tvKeyCount is both display and state: getScore
 * writes it, and openBox parses it to decide whether a draw may start. isOpening allows one draw
 * at a time, and every other action is blocked while it is set. A BoxKeyEvent from EventBus
 * triggers a fresh read of the activity info and key count.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.GameBoxDialogBinding
import cn.hainanlexu.cjyy.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.room.bean.ActivityIndex
import com.star.cosmo.room.bean.GamePoint
import com.star.cosmo.room.bean.Redemption
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ktx.isDebug
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.common.ktx.urlToCdn
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import download.FileDownloader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import toast.ToastUtils

// region 心愿签
class WishDialog : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; as a lateinit property, any access before that throws.
     */
    lateinit var binding: GameBoxDialogBinding
    /**
     * Null until onCreate. Each fetch calls it through ?., so a null repo gives a null response,
     * and the code != 200 checks treat that as a failure.
     */
    private var repo: RoomCommonRepository? = null
    @JvmField var roomId: Int = 0
    /**
     * Both act and roomId are read from the arguments in onViewCreated, before any request that
     * uses them is launched.
     */
    @JvmField var act: Int = 0
    /**
     * Used as the linked make-a-wish activity id. While it is 0, tapping ivMakeWish only shows a
     * loading toast.
     */
    @JvmField var times = 0
    /**
     * Set on the main thread by openBox and cleared on the main thread after the draw returns.
     */
    private var isOpening = false

    private val makeWishVideoUrl = if (isDebug()) {
        "https://media.example/static/room_start_make_wish.mp4"
    } else {
        "https://media.example/static/room_start_make_wish_release.mp4"
    }

    /**
     * Picked once at construction by the debug flag; onViewCreated downloads it for ivCenter.
     */
    private val normalWishVideoUrl = if (isDebug()) {
        "https://media.example/static/room_wish_normal.mp4"
    } else {
        "https://media.example/static/room_wish_normal_release.mp4"
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent) {
        // The event arrives on the main thread, but the network work is moved to IO.
        CoroutineScope(Dispatchers.IO).launch { fetchBoxInfo() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the transparent
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // 注册 EventBus
        EventBus.getDefault().register(this)
        // Built here because it needs a Context, which is not available at field initialisation.
        repo = RoomCommonRepository(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this) // 取消注册
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_box, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CoroutineScope(Dispatchers.Main).launch {
            val animView = binding.ivCenter
            val videoUrl = normalWishVideoUrl.urlToCdn()
            // The coroutine stays suspended until WishVideoCallback resumes cont once the download
            // into cacheDir finishes.
            suspendCancellableCoroutine<Unit> { cont ->
                // 1. 视频处理逻辑
                FileDownloader.getInstance().download(
                    videoUrl.urlToCdn(), requireContext().cacheDir.path, WishVideoCallback(animView, cont)
                )
            }
        }

        // getInt returns 0 for a missing key, and a null arguments bundle also falls back to 0.
        roomId = arguments?.getInt("roomId") ?: 0
        act = arguments?.getInt("act") ?: 0
        // Stays visible until refreshBox has finished its detail, index and score requests.
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()

        CoroutineScope(Dispatchers.IO).launch {
            refreshBox()
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
            }
        }

        updateAnimSwitch()


        // The tasks and the rank are fetched one after the other within a single coroutine.
        CoroutineScope(Dispatchers.IO).launch {
            fetchWishResult()
            fetchWishRecord()
        }

        binding.ivMakeWish.load(R.mipmap.room_make_wish_icon)

        binding.btnOpenOne.setOnClickListener {
            openBox(1)
        }

        binding.btnOpenTen.setOnClickListener {
            openBox(10)
        }

        binding.tvWishResult.setOnClickListener {
            if (isOpening) {
                ToastUtils.e("请稍后，正在获取宝盒")
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    fetchWishResult()
                }
            }
        }

        binding.tvWishRecord.setOnClickListener {
            if (isOpening) {
                ToastUtils.e("请稍后，正在获取宝盒")
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    fetchWishRecord()
                }
            }
        }

        // The image is chosen from the state before toggling: an expanded layout gets
        // room_game_on_bg and then collapses with animation.
        binding.ivExpand.setOnClickListener {
            if (binding.expandLayout.isExpanded) {
                binding.ivExpand.setBackgroundResource(R.mipmap.room_game_on_bg)
            } else {
                binding.ivExpand.setBackgroundResource(R.mipmap.room_game_off_bg)
            }
            binding.expandLayout.setExpanded(
                !binding.expandLayout.isExpanded,
                true
            )
        }

        binding.swRank.apply {
            setOnClickListener {
                // The tag works as a toggle. With tag null, updateRankSwitch(false) loads the on
                // image and the tag becomes true; the next tap loads the off image and sets the
                // tag back to null.
                updateRankSwitch(binding.swRank.tag != null)
                binding.swRank.tag = if (binding.swRank.tag == null) true else null
            }
        }

        //打开动画
        binding.swAnim.apply {
            setOnClickListener {
                // The persisted flag is flipped, then the switch image is redrawn from the stored
                // value.
                var isOpenAnim = MMKV.defaultMMKV().decodeBool("enable.game.box.animation")
                MMKV.defaultMMKV().encode("enable.game.box.animation", !isOpenAnim)
                updateAnimSwitch()
            }
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // An empty listener makes clContent consume taps, so they do not fall through to the views
        // behind it.
        binding.clContent.setOnClickListener {}

        binding.ivRule.setOnClickListener {
            // The rule page key is passed together with the room id as an rid= parameter.
            gameRuleClick(
                childFragmentManager, "shuffleExchange", "rid=" + roomId
            )
        }

        binding.tvTitle.setOnClickListener {
            if (isOpening) {
                ToastUtils.e("请稍后，正在获取宝盒")

            }

        }

        // Checks run in order: a draw in progress, then config not yet loaded (times == 0), and
        // only then is the dialog opened.
        binding.ivMakeWish.setOnClickListener {
            if (isOpening) {
                ToastUtils.e("请稍后，正在获取宝盒")
            } else if (times == 0) {
                ToastUtils.show("正在获取配置")
            } else {
                // Make-a-wish of the linked activity (times), under this wish pool (root_act).
                val makeWishDialog = MakeWishDialog()
                makeWishDialog.arguments = Bundle().apply {
                    putInt("act", times)
                    putInt("root_act", act)
                    putInt("room_id", roomId)
                }
                makeWishDialog.show(parentFragmentManager, makeWishDialog.tag)
            }


        }

    }


    /**
     * The detail response is only checked for failure. The index and the key count follow in
     * sequence, so the loading dialog waits for all three.
     */
    internal suspend fun refreshBox() {
        val response = repo?.getActivityDetail(act)
        withContext(Dispatchers.Main) {
            if (response?.code != 200) ToastUtils.show(response?.msg)

        }
        activityIndex()
        getScore(this)
    }


    /**
     * Only the activity info and the key count are refreshed here, without the index.
     */
    internal suspend fun fetchBoxInfo() {
        val response = repo?.getActivityInfo(act)
        withContext(Dispatchers.Main) {
            if (response?.code != 200) ToastUtils.show(response?.msg)

        }
        getScore(this)
    }


    /**
     * Only a failed or null response has a visible effect, which is a toast of its msg; the same
     * holds for fetchWishRecord.
     */
    internal suspend fun fetchWishResult() {
        val response = repo?.getActTasks(act)
        withContext(Dispatchers.Main) {
            if (response?.code != 200) ToastUtils.show(response?.msg)

        }
    }

    internal suspend fun fetchWishRecord() {
        val response = repo?.getActRank(act)
        withContext(Dispatchers.Main) {
            if (response?.code != 200) ToastUtils.show(response?.msg)

        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Returns null while repo is null, and showResult then takes the failure branch.
     */
    private suspend fun drawPrize(boxNum: Int): BaseResponse<Redemption>? {
        // The fifth argument is 0 for a single open, 1 for the ten-box open; times stays the link.
        return repo?.redeemWithWish(act, boxNum, roomId, 0, if (boxNum == 10) 1 else 0, 0)
    }

    /**
     * A true isToOpen shows the off image, and a false one shows the on image.
     */
    private fun updateRankSwitch(isToOpen: Boolean) {
        if (isToOpen) {
            binding.swRank.load(R.mipmap.room_game_off_bg) {}
        } else {
            binding.swRank.load(R.mipmap.room_game_on_bg) {}
        }
    }

    fun updateAnimSwitch() {
        // A missing key reads as false, so animation starts out switched off.
        var isOpenAnim = MMKV.defaultMMKV().decodeBool("enable.game.box.animation", false)
        if (!isOpenAnim) {
            binding.swAnim.load(R.mipmap.room_game_off_bg) {}
        } else {
            binding.swAnim.load(R.mipmap.room_game_on_bg) {}
        }
    }


    /**
     * Guards run in order: busy, then key count not yet loaded, then not enough keys. For example,
     * boxnum 10 with a count of "3" shows a toast and closes the sheet 500 ms later.
     */
    fun openBox(boxnum: Int) {
        if (isOpening) {
            ToastUtils.e("请稍后，正在获取宝盒")
            return
        } else {
            if (binding.tvKeyCount.text.isNullOrEmpty()) {
                ToastUtils.e("正在初始化游戏")
                return
            }
            if (boxnum > binding.tvKeyCount.text.toString().toInt()) {
                ToastUtils.e("宝箱钥匙不足")
                // 延迟500ms执行
                binding.root.postDelayed({ dismissAllowingStateLoss() }, 500)
                return
            } else {
                // The flag is set before the request launches, so a second tap during the request
                // is rejected.
                isOpening = true
            }
        }

        if (MMKV.defaultMMKV().decodeBool("enable.game.box.animation")) {
            CoroutineScope(Dispatchers.IO).launch {
                val response = drawPrize(boxnum)
                withContext(Dispatchers.Main) {
                    // The flag is cleared on the main thread before the result is shown, whether
                    // the draw succeeded or failed.
                    isOpening = false
                    showResult(response)
                }

            }

        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val response = drawPrize(boxnum)
                withContext(Dispatchers.Main) {
                    isOpening = false
                    showResult(response)
                }
            }
        }
    }


    /** The prizes drawn go to the result dialog; the key count is read again. */
    private fun showResult(response: BaseResponse<Redemption>?) {
        // The response arrives asynchronously, and parentFragmentManager may only be used while
        // the fragment is still added.
        if (!isAdded) return
        val redemption = response?.data
        if (response?.code == 200 && redemption != null) {
            RedemptionGiftDialog(redemption).show(parentFragmentManager, null)
            // The key count is fetched again after a successful draw so the display reflects the
            // keys spent.
            CoroutineScope(Dispatchers.IO).launch { getScore(this@WishDialog) }
        } else {
            ToastUtils.show(response?.msg)
        }
    }

    /** The activity's rules (prices) and its link to make-a-wish. */
    private suspend fun activityIndex() {
        // The request body is the JSON object {"activity_id": act}.
        val body = RoomCommonRepository.createJsonBody(JSONObject().put("activity_id", act))
        val response = executeRequest { repo?.api?.getActivityIndex(body) }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, WishActivityIndexUpdate(response, this, null) as suspend CoroutineScope.() -> Any?)
    }

    companion object {
        const val INITIAL_VALUE = 0

        /** The wish keys the user holds go to the key count. */
        @JvmStatic
        suspend fun getScore(dialog: WishDialog) {
            // The dialog is passed in explicitly so the function can read act and repo and write
            // the view from companion scope.
            val body = RoomCommonRepository.createJsonBody(JSONObject().put("activity_id", dialog.act))
            val response = executeRequest { dialog.repo?.api?.getScore(body) }
            withContext(Dispatchers.Main) {
                if (response?.code == 200) {
                    // A missing data or score shows as 0. This text is what openBox parses as the
                    // number of keys.
                    dialog.binding.tvKeyCount.text = (response.data?.score ?: 0).toString()
                } else {
                    ToastUtils.show(response?.msg)
                }
            }
        }
    }


}
