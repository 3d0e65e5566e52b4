/*
 * Bottom sheet for opening treasure boxes with keys in a room activity. It reads the room and
 * activity ids from its arguments, loads tasks, key count and rank-hiding state through
 * RoomCommonRepository on the IO dispatcher, and switches to the main thread before touching
 * views. The key count lives only as text in tvKeyCount, which openBox, the plus and minus buttons
 * and loadBoxStatus all read or write. Opening goes to DDBoxAnimOpen or DDBoxOpenNoAnim depending
 * on an animation flag kept in MMKV, and the opening flag blocks further opens meanwhile. The
 * dialog stays registered with EventBus from onCreate to onDestroy, so key events can refresh its
 * data.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import cn.hainanlexu.cjyy.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.event.BoxKeyEvent
import com.star.cosmo.common.ktx.loadingDialog
import com.tencent.mmkv.MMKV
import toast.ToastUtils
import views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.binding.LiveGiftPanelBinding as RoomDialogDdBoxBinding

class DDBoxDialog : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_STATE = 0

        /** Loads whether the user hides from this box's rank and shows it on the rank switch. */
        @JvmStatic
        suspend fun getUserIsHideActivityRank(dialog: DDBoxDialog): Any? {
            // The loader is null until onCreate runs, so the response is null before then; the
            // response is handed to HideRankResponseHandler on the main thread.
            val response = dialog.loader?.getDDBoxHideRank(dialog.act)
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, HideRankResponseHandler(response, dialog, null) as suspend CoroutineScope.() -> Any?)
        }

        /** Switches the user's hiding from this box's rank on the server, then shows the reply. */
        @JvmStatic
        suspend fun hideActivityRank(dialog: DDBoxDialog): Any? {
            // Sends the opposite of the current rankHidden, so each tap asks the server to flip
            // the setting; rankHidden itself is not changed here.
            val response = dialog.loader?.hideDDBoxRank(dialog.act, !dialog.rankHidden)
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, DDBoxHideRankCoroutine(response, dialog, null) as suspend CoroutineScope.() -> Any?)
        }

        /**
         * Maps the server flag to rankHidden, where only 1 means hidden, and redraws the switch;
         * e.g. isHide 1 gives rankHidden true, so false goes to the private overload, which loads
         * the on image.
         */
        @JvmStatic
        fun updateRankSwitch(dialog: DDBoxDialog, isHide: Int) {
            dialog.rankHidden = isHide == 1
            dialog.updateRankSwitch(!dialog.rankHidden)
        }

        /**
         * Same effect as updateRankSwitch under a second name.
         */
        @JvmStatic
        fun updateRankVisibility(dialog: DDBoxDialog, isHide: Int) = updateRankSwitch(dialog, isHide)
    }

    internal val videoUrl = "https://media.example/app/video.mp4"
    private val backgroundUrl = "https://media.example/app/room_dd_box_bg.webp"
    private val boxSlots = 8
    internal lateinit var binding: RoomDialogDdBoxBinding
    /**
     * Created in onCreate; every load calls it with ?., so a call made before then gets a null
     * result and falls into the toast branch.
     */
    internal var loader: RoomCommonRepository? = null
    internal var roomId = DEFAULT_STATE
    @JvmField
    var act = DEFAULT_STATE
    /**
     * Set by openBox before an open starts; while it is true, openBox refuses further opens.
     */
    internal var opening = false
    /**
     * Local copy of the server's rank-hiding flag, used to pick the value hideActivityRank sends.
     */
    internal var rankHidden = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Paired with the unregister in onDestroy; onBoxKeyEvent is delivered on the main thread
        // between the two.
        EventBus.getDefault().register(this)
        loader = RoomCommonRepository(requireContext())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBoxKeyEvent(event: BoxKeyEvent) {
        // A key event reloads the activity tasks, and the rank on success; it does not refresh the
        // key count.
        CoroutineScope(Dispatchers.IO).launch { loadBoxInfo() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_dd_box, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt already yields 0 for a missing key, so the elvis only covers a null arguments
        // bundle.
        roomId = arguments?.getInt("roomId") ?: DEFAULT_STATE
        act = arguments?.getInt("act") ?: DEFAULT_STATE
        updateAnimSwitch()
        setBoxFrame(binding.ivCenter2, false)
        CoroutineScope(Dispatchers.IO).launch {
            loadBoxInfo()
        }
        // The rank-hiding state is fetched in parallel with the box info above.
        CoroutineScope(Dispatchers.IO).launch { getUserIsHideActivityRank(this@DDBoxDialog) }
        binding.ivBg.load(backgroundUrl)
        binding.iv1.load(R.mipmap.room_dd_box_btn_1)
        binding.iv10.load(R.mipmap.room_dd_box_btn_10)
        binding.iv100.load(R.mipmap.room_dd_box_btn_30)
        
        binding.ivOpen.setOnClickListener { openBox(1) }
        // The multi-open button asks for 12 boxes, while iv10 below asks for 10.
        binding.ivOpenMulti.setOnClickListener { openBox(12) }
        binding.ivMinus.setOnClickListener {
            // Parses the shown count, so it expects tvKeyCount to already hold a number from
            // loadBoxStatus.
            val curr = binding.tvKeyCount.text.toString().toInt()
            // The count never drops below 0: at 0 a not-enough-keys toast appears and the text
            // stays 0.
            if (curr == DEFAULT_STATE) {
                ToastUtils.show("宝箱钥匙不足")
                return@setOnClickListener
            }
            binding.tvKeyCount.text = (curr - 1).toString()
        }
        binding.ivPlus.setOnClickListener {
            val curr = binding.tvKeyCount.text.toString().toInt()
            // No upper bound is applied here.
            binding.tvKeyCount.text = (curr + 1).toString()
        }
        binding.ivLevelReward.setOnClickListener {
            ToastUtils.show("钥匙不足，等级宝箱奖励已全部领取")
        }
        binding.ivRank.setOnClickListener {
            TopWinnerDialog.show(roomId = roomId, actId = act)
        }
        binding.swRank.setOnClickListener {
            CoroutineScope(Dispatchers.IO).launch { hideActivityRank(this@DDBoxDialog) }
        }
        binding.swAnim.setOnClickListener {
            // The animation flag reads as false when unset; the tap stores its negation and
            // redraws the switch from the stored value.
            val enableState = MMKV.defaultMMKV().decodeBool("enable.dd.box.animation", false)
            MMKV.defaultMMKV().encode("enable.dd.box.animation", !enableState)
            updateAnimSwitch()
        }
        binding.iv1.setOnClickListener { openBox(1) }
        binding.iv10.setOnClickListener { openBox(10) }
        binding.iv100.setOnClickListener(SwitchClickListener3(this, 0))
        binding.ivRewardConfig.setOnClickListener {
            BoxRewardDialog.show(act, requireActivity().supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // The loading dialog covers the key-count fetch and is dismissed once loadBoxStatus
        // returns, after either the update or the error toast.
        val loading = loadingDialog("加载中...")
        loading.show()
        CoroutineScope(Dispatchers.IO).launch { loadBoxStatus(); loading.dismiss() }
    }

    fun openBox(count: Int) {
        // Checks run in order: an open already in progress, key count not loaded, then too few
        // keys.
        if (opening) {
            ToastUtils.show("请稍后，正在获取宝盒")
            return
        }
        // Empty text means loadBoxStatus has not filled the count yet, so nothing is opened.
        if (binding.tvKeyCount.text.isNullOrEmpty()) {
            ToastUtils.show("正在初始化游戏")
            return
        }
        // Example: with 5 keys shown, openBox(10) fails here, toasts, and after 500 ms shows the
        // purchase dialog, whose callback reloads the key count.
        if (count > binding.tvKeyCount.text.toString().toInt()) {
            ToastUtils.show("宝箱钥匙不足")
            binding.root.postDelayed({
                GameDDPurchaseCoinDialog(act) { CoroutineScope(Dispatchers.IO).launch { loadBoxStatus() } }.show(parentFragmentManager, null)
            }, 500L)
            return
        }
        // Set before launching so repeated taps hit the first check; the box is reset to its
        // closed frame first.
        opening = true
        setBoxFrame(binding.ivCenter2, false)
        // decodeBool without a default reads false when the flag is unset, matching the switch, so
        // the unanimated path runs until the user turns animation on.
        if (MMKV.defaultMMKV().decodeBool("enable.dd.box.animation")) {
            CoroutineScope(Dispatchers.Main).launch { DDBoxAnimOpen(this, this@DDBoxDialog, count).start() }
        } else {
            CoroutineScope(Dispatchers.Main).launch { DDBoxOpenNoAnim(this, this@DDBoxDialog, count).start() }
        }
    }

    fun updateAnimSwitch() {
        val enableState = MMKV.defaultMMKV().decodeBool("enable.dd.box.animation", false)
        binding.swAnim.load(
            if (enableState) R.mipmap.room_dd_on_bg else R.mipmap.room_dd_off_bg
        )
    }

    // Shows the box with either its opened (last) or closed (first) frame.
    fun setBoxFrame(view: ImageView, openState: Boolean) {
        ViewUtils.setVisible(view, true)
        if (openState) {
            view.load(R.mipmap.room_dd_box_last_frame)
        } else {
            view.load(R.mipmap.room_dd_box_first_frame)
        }
    }

    /**
     * Inverted mapping: true, meaning the rank is shown, loads the off image, and false loads the
     * on image, so the switch looks on while the user is hidden.
     */
    private fun updateRankSwitch(enableA: Boolean) {
        binding.swRank.load(
            if (enableA) R.mipmap.room_dd_off_bg else R.mipmap.room_dd_on_bg
        )
    }

    /**
     * Fetches the activity tasks and, only on code 200, chains to loadRank on the main thread;
     * otherwise it toasts the server message, or empty text when there is no result.
     */
    private suspend fun loadBoxInfo() {
        val result = loader?.getActTasks(act)
        withContext(Dispatchers.Main) {
            if (result?.code == 200) {
                loadRank()
            } else {
                ToastUtils.show(result?.msg.orEmpty())
            }
        }
    }

    internal suspend fun loadBoxStatus() {
        val result = loader?.getDDBoxKeys(act)
        withContext(Dispatchers.Main) {
            if (result?.code == 200) {
                // Missing data or score shows as 0, e.g. null data gives "0", which the minus
                // button and openBox can parse.
                binding.tvKeyCount.text = (result.data?.score ?: 0).toString()
            } else {
                ToastUtils.show(result?.msg.orEmpty())
            }
        }
    }

    internal suspend fun loadRank() {
        // Only failures are reported; a successful reply changes nothing here.
        val result = loader?.getActivityInfo(act)
            withContext(Dispatchers.Main) {
                if (result?.code != 200) {
                    ToastUtils.show(result?.msg.orEmpty())
                }
            }
    }
}
