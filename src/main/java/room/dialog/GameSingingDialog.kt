/*
 * A bottom-sheet dialog for a singing draw game inside a room. It reads roomId and act from its
 * arguments and loads activity info, the rank list, tasks and the redemption list through
 * RoomCommonRepository. The user can draw 1, 10 or 100 times. Requests run in a private IO
 * coroutine scope, and each loader switches to the main thread before it touches views or toasts.
 * rankType is shared state, toggled by swRank: it picks which redemption rule sets the shown
 * points, and it is sent with every draw and passed to the rule and ranking dialogs.
 */
package room.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import cn.hainanlexu.cjyy.R
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadSvgaFromAssets
import com.star.cosmo.common.ktx.loadingDialog
import com.tencent.mmkv.MMKV
import app.binding.GameSingingDialogBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import views.ViewUtils

class GameSingingDialog : BottomSheetDialogFragment() {


    private lateinit var binding: GameSingingDialogBinding

    private var roomId: Int = 0
    private var act = 0
    private var repository: RoomCommonRepository? = null
    private var resumed = false
    /**
     * SupervisorJob keeps one failed request from cancelling the other children. Because the
     * dispatcher is IO, any view work must first switch to Main, as every loader here does.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The singing rules with their prizes, as the last redemption list gave them. */
    private var redemptionList: List<com.star.cosmo.room.bean.Redemption>? = null


    // 6 uses the second point rule, any other value the first
    private var rankType = 5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // The repository is created before any view callback can launch a request. While it is
        // still null, every loader gets a null response and takes its failure branch.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_singing, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        resumed = false
        scope.cancel()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * This runs on every resume, so coming back to the dialog reloads the activity info and then
     * the rank list, one after the other, behind a single loading dialog.
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()
        scope.launch {
            try {
                loadActivityInfo()
                loadRankList()
            } finally {
                // NonCancellable lets the loading dialog still be dismissed on Main when onDestroy
                // has cancelled the scope in the middle of a request.
                withContext(NonCancellable + Dispatchers.Main) {
                    loadingDialog.dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys give 0. onResume runs after this, so the loads started there
        // already see act.
        roomId = arguments?.getInt("roomId") ?: 0
        act = arguments?.getInt("act") ?: 0
        updateAnimSwitch()
        // Loads the point labels for the default rankType before any draw can be made.
        redeem()
        scope.launch {
            loadTasks()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivRelation.setOnClickListener(RelationHelpClickListener(this))
        binding.ivRule.setOnClickListener {
            GameSingingRuleDialog.showDialog(activity as? FragmentActivity, rankType)
        }
        binding.ivRedemption.setOnClickListener {
            // Nothing opens until a redemption list has loaded. Type 6 shows the second rule and
            // any other type the first.
            redemptionList?.getOrNull(if (rankType == 6) 1 else 0)?.let { RedemptionGiftDialog(it).show(parentFragmentManager, tag) }
        }
        binding.ivPlay.setOnClickListener {
            startPlay(1)
        }
        binding.ivHelp.setOnClickListener {
            GameSingingHelpDialog().apply { arguments = bundleOf() }.show(parentFragmentManager, this.tag)
        }
        binding.swAnim.setOnClickListener {
            val mmkv = MMKV.defaultMMKV()
            // Flips the stored flag, which is read as false when absent, and then redraws the
            // switch from the stored value.
            mmkv.encode("enable.game.animation", !mmkv.decodeBool("enable.game.animation", false))
            updateAnimSwitch()
        }
        binding.swRank.setOnClickListener {
            // Toggles between 5 and 6 only, then reloads the redemption list so the point labels
            // follow the new rule.
            rankType = if (rankType == 6) 5 else 6
            setRankSwitch(rankType == 6)
            redeem()
        }
        binding.ivRanking.setOnClickListener {
            RankingDialog.showDialog(activity as? FragmentActivity, rankType)
        }
        binding.ivTaskCenter.setOnClickListener {
            TaskCenterDialog.showDialog(activity as? FragmentActivity)
        }
        binding.ivPlayTen.setOnClickListener {
            startPlay(10)
        }
        binding.ivPlayHundred.setOnClickListener {
            startPlay(100)
        }
        binding.ivRefresh.setOnClickListener {
            redeem()
        }
        binding.ivSetting.setOnClickListener {
            GameSingingSettingDialog.showDialog(activity as? FragmentActivity)
        }
    }

    /**
     * Only failures are reported here: a 200 response changes no view in this dialog.
     */
    private suspend fun loadActivityInfo() {
        val response = repository?.getActivityInfo(act)
        withContext(Dispatchers.Main) {
            if (response == null || response.code != 200) {
                ToastUtils.show(response?.msg)
            }
        }
    }

    private suspend fun loadRankList() {
        val response = repository?.getRankList(act)
        withContext(Dispatchers.Main) {
            if (response == null || response.code != 200) {
                ToastUtils.show(response?.msg)
            }
        }
    }

    private suspend fun loadTasks() {
        val response = repository?.getActTasks(act)
        withContext(Dispatchers.Main) {
            if (response == null || response.code != 200) {
                ToastUtils.show(response?.msg)
            }
        }
    }

    /**
     * Draws value times under the current rankType in this room. It hides the progress overlay
     * that startPlay showed, whatever the outcome.
     */
    private suspend fun play(value: Int) {
        val response = repository?.redeem(type = rankType, num = value, roomId = roomId)
        withContext(Dispatchers.Main) {
            ViewUtils.setVisible(binding.flProgress, false)
            if (response == null || response.code != 200) {
                ToastUtils.show(response?.msg)
            }
            // The drawn prizes; a play the chances do not cover leads to buying chances.
            if (response?.code == 200) {
                GameObtainDialog(response.data).show(parentFragmentManager, tag)
            } else if (response != null) {
                val purchase = GamePurchaseCoinDialog().apply { arguments = bundleOf("act" to act) }
                purchase.show(parentFragmentManager, purchase.tag)
            }
        }
    }

    private fun setRankSwitch(selected: Boolean) {
        binding.swRank.load(if (selected) R.mipmap.room_game_off_bg else R.mipmap.room_game_on_bg)
    }

    /**
     * Stores the list for ivRedemption and fills the labels with the chosen rule's point for 1, 10
     * and 100 draws. For example, a point of 3 shows x3, x30 and x300.
     */
    fun redeem() {
        val loadingDialog = loadingDialog("加载中...")
        loadingDialog.show()
        scope.launch {
            val response = repository?.getRedemptionList(act)
            withContext(Dispatchers.Main) {
                loadingDialog.dismiss()
                if (response == null || response.code != 200) {
                    ToastUtils.show(response?.msg)
                } else {
                    response.data?.apply {
                        redemptionList = list
                        // Uses the same index choice as ivRedemption, so the labels match the rule
                        // that dialog shows.
                        val ruleList = list[if (rankType == 6) 1 else 0]
                        binding.tvPointOne.text = "x${ruleList.point}"
                        binding.tvPointTen.text = "x${ruleList.point * 10}"
                        binding.tvPointHundred.text = "x${ruleList.point * 100}"
                    }
                }
            }
        }
    }

    fun updateAnimSwitch() {
        binding.swAnim.load(if (MMKV.defaultMMKV().decodeBool("enable.game.animation", false)) R.mipmap.room_game_off_bg else R.mipmap.room_game_on_bg)
    }

    /**
     * Shows the progress overlay, which play hides once the reply arrives. The assets animation
     * plays only while the stored flag reads false.
     */
    fun startPlay(value: Int) {
        ViewUtils.setVisible(binding.flProgress, true)
        if (!MMKV.defaultMMKV().decodeBool("enable.game.animation")) {
            loadSvgaFromAssets("room_game.svga", binding.svAnim) {
            }
        }
        scope.launch {
            play(value)
        }
    }


    /**
     * Exposes the loaders to outside callers. Each loader switches to Main on its own, so these
     * can be called from any dispatcher.
     */
    suspend fun fetchRankData() = loadRankList()

    suspend fun fetchRewardData() = loadActivityInfo()

    /**
     * Static entry points that take the dialog explicitly. getScore reads the score on IO and
     * yields null when the repository, the data or the score is missing.
     */
    companion object {
        const val INITIAL_STATE = 0

        /** The user's singing chances (v1/activity/getScore). */
        @JvmStatic
        suspend fun getScore(dialog: GameSingingDialog): Any? =
            withContext(Dispatchers.IO) { dialog.repository?.getCapsuleToysScore(dialog.act)?.data?.score }

        /** A play of [value] draws. */
        @JvmStatic
        suspend fun redemption(dialog: GameSingingDialog, value: Int): Any? {
            // Goes through play, so the overlay is hidden and the prize or purchase dialog appears
            // just as after a button press. The returned value is always Unit.
            dialog.play(value)
            return Unit
        }
    }


}
