/*
 * Runs the capsule toys sheet of a room. refresh loads the activity's draw rule, the user's coin
 * count and the hide-rank state one after another in one coroutine, each writing into the fields
 * and views below. A play checks the loaded coins against the first rule's price before asking the
 * server, then shows the prize dialog and reloads the coins. Too few coins opens the purchase
 * sheet instead, whose callback also reloads the coins. The hide-rank switch sends the opposite of
 * the stored state and lets the reply set it.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.CapsuleToysDialogBinding
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.ActivityIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * The capsule toys game of a room (arguments "roomId", "act"): the activity's draw rule, the
 * user's coins, play x1 / x10 (the prizes in CapsuleToysObtainDialog), buying coins
 * (CounterFragment, also when the coins do not cover a play), the hide-rank switch and refresh.
 */
class CapsuleToysDialog : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; every loader writes to it, so they may only run once the view exists,
     * as refresh does from onViewCreated.
     */
    lateinit var binding: CapsuleToysDialogBinding
    private var repository: RoomCommonRepository? = null
    private var roomId = 0
    private var act = 0
    /**
     * The draw rule from activityIndex; until it loads, play ignores clicks.
     */
    private var index: ActivityIndex? = null
    /**
     * The coin count shown in tvScore, reloaded after each play and purchase.
     */
    private var score = 0
    /**
     * 1 when the rank is hidden; any other value counts as shown. Only updateHideRank writes it.
     */
    private var isHideRank = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_capsule_toys, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read here rather than in onCreate; a missing argument gives 0.
        roomId = arguments?.getInt("roomId") ?: 0
        act = arguments?.getInt("act") ?: 0
        binding.ivClose.setOnClickListener(app.ui2.TaggedClickListener(this, 2))
        binding.ivBuy.setOnClickListener { showPurchase() }
        binding.ivPlayOne.setOnClickListener { play(1) }
        binding.ivPlayTen.setOnClickListener { play(10) }
        binding.ivRefresh.setOnClickListener { binding.ivRefresh.post(CapsuleToysRefreshRunnable(this)) }
        binding.swHideRank.setOnClickListener { lifecycleScope.launch { SwitchHideRankTask(this@CapsuleToysDialog).run() } }
        binding.tvJackpot.setOnClickListener(app.relationship.RelationshipClickHandler(this, 1))
        binding.root.findViewById<View>(R.id.tv_billboard)!!.setOnClickListener(app.ui.ClickDispatcher(this, 1))
        refresh()
    }

    /**
     * Does nothing before the dialog exists or when it is not a BottomSheetDialog.
     */
    fun setPeekHeight(height: Int) {
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight = height
    }

    /** Reloads the rule, the coins and the hide-rank switch. */
    fun refresh() {
        lifecycleScope.launch {
            loadBaseData()
            loadListData()
            loadExtraData()
        }
    }

    suspend fun loadBaseData() {
        activityIndex(this)
    }

    suspend fun loadListData() {
        val response = withContext(Dispatchers.IO) { repository?.getCapsuleToysScore(act) }
        if (response?.code == 200) {
            score = response.data?.score ?: 0
            binding.tvScore.text = score.toString()
        } else {
            ToastUtils.show(response?.msg)
        }
    }

    suspend fun loadExtraData() {
        val response = withContext(Dispatchers.IO) { repository?.getCapsuleToysHideRank(act) }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, CapsuleToysUserHideRankFunction(response, this, null) as suspend CoroutineScope.() -> Any?)
    }

    /** The hide-rank switch: asks the server to flip it. */
    suspend fun requestSwitchHideRank() {
        hideActivityRank(this)
    }

    private fun play(num: Int) {
        // Only the first rule counts; with no rule loaded yet the click is dropped silently.
        val rule = index?.rule_list?.firstOrNull() ?: return
        // With a price of 5 a play, ten plays need 50 coins; a score of 30 shows the shortage
        // toast and opens the purchase sheet instead.
        if (score < rule.point * num) {
            ToastUtils.show("扭蛋币不足")
            showPurchase()
            return
        }
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) { repository?.playCapsuleToys(rule.rule_id, num, roomId) }
            val data = response?.data
            if (response?.code == 200 && data != null) {
                val obtain = CapsuleToysObtainDialog(data)
                obtain.show(parentFragmentManager, obtain.tag)
                // Reloads the coin count from the server after the prize dialog opens.
                loadListData()
            } else {
                ToastUtils.show(response?.msg)
            }
        }
    }

    private fun showPurchase() {
        val purchase = CounterFragment().apply { arguments = bundleOf("act" to act) }
        // Reloads the coins each time the purchase sheet reports a purchase.
        purchase.callback = { lifecycleScope.launch { loadListData() } }
        purchase.show(parentFragmentManager, purchase.tag)
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmField
        val `$stable` = 0

        /** Loads the activity's draw rule; shows its price a play. */
        @JvmStatic
        suspend fun activityIndex(dialog: CapsuleToysDialog): Any? {
            val response = withContext(Dispatchers.IO) { dialog.repository?.getCapsuleToysIndex(dialog.act) }
            val data = response?.data
            if (response?.code == 200 && data != null) {
                dialog.index = data
                // A rule of price 5 shows "x5"; no rule shows "x0".
                dialog.binding.tvPoint.text = "x${data.rule_list?.firstOrNull()?.point ?: 0}"
            } else {
                ToastUtils.show(response?.msg)
            }
            return Unit
        }

        /** Flips the user's hide-rank setting on the server; the reply sets the switch. */
        @JvmStatic
        suspend fun hideActivityRank(dialog: CapsuleToysDialog): Any? {
            val response = withContext(Dispatchers.IO) {
                // Sends 0 when the rank is hidden now and 1 otherwise, so each click asks for the
                // other state.
                dialog.repository?.hideCapsuleToysRank(dialog.act, if (dialog.isHideRank == 1) 0 else 1)
            }
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, CapsuleToysHideRankFunction(response, dialog, null) as suspend CoroutineScope.() -> Any?)
        }

        @JvmStatic
        fun updateHideRank(dialog: CapsuleToysDialog, isHide: Int) {
            dialog.isHideRank = isHide
            // The switch shows as selected only for 1.
            dialog.binding.swHideRank.isSelected = isHide == 1
        }
    }
}
