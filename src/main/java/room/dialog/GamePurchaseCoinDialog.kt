/*
 * A bottom sheet for buying an activity's goods in a chosen count. When the view is created, a
 * loading dialog shows while GameActivityLoader runs on the IO dispatcher, and then the diamond
 * balance loads. Buying works only once mGameActBean is set. buyGoods calls the repository on IO
 * and passes the reply, the dialog and the count to BuyGoodsCoroutine on the main thread.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.GamePurchaseCoinDialogBinding
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.ktx.loadingDialog
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Buying game singing chances (argument "act", the activity): the activity's goods
 * (GameActivityLoader), the wallet balance, a count, and the purchase (buyGoods, its reply in
 * BuyGoodsCoroutine, which shows GamePurchaseSuccessDialog).
 */
class GamePurchaseCoinDialog : BottomSheetDialogFragment() {

    lateinit var binding: GamePurchaseCoinDialogBinding
    var repository: RoomCommonRepository? = null
    var activityId = 0

    @JvmField
    var mGameActBean: GameActBean? = null

    /** The activity GameActivityLoader loads, the one a purchase buys from. */
    var gameActivity: GameActBean?
        get() = mGameActBean
        set(value) {
            mGameActBean = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Created here so it exists before the loads and clicks set up in onViewCreated use it.
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_dialog_game_purchase_coin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the id at 0.
        activityId = arguments?.getInt("act") ?: 0
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivMinus.setOnClickListener {
            val count = count() - 1
            // The count never drops below 1: at 1 the click is ignored.
            if (count >= 1) binding.tvCount.text = count.toString()
        }
        binding.ivPlus.setOnClickListener {
            val count = count() + 1
            // The count is capped at 9999 the same way.
            if (count <= 9999) binding.tvCount.text = count.toString()
        }
        binding.btnBuy.setOnClickListener {
            // Clicks made before the activity has loaded do nothing.
            if (mGameActBean != null) lifecycleScope.launch { buyGoods(this@GamePurchaseCoinDialog, count()) }
        }
        val loading = loadingDialog()
        loading.show()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { GameActivityLoader(this@GamePurchaseCoinDialog, loading).load() }
            // Runs after the loader returns, on the lifecycle scope's main dispatcher, so the
            // label can be set directly.
            loadBalance()
        }
    }

    /**
     * Text that is not a number counts as 1, so "abc" gives 1 and "12" gives 12.
     */
    private fun count(): Int = binding.tvCount.text.toString().toIntOrNull() ?: 1

    /** Shows the wallet's diamonds. */
    suspend fun loadBalance() {
        val response = withContext(Dispatchers.IO) { repository?.getBalances() }
        // A null reply or null data leaves the label unchanged.
        response?.data?.let { binding.tvBalance.text = it.diamond.toString() }
    }

    companion object {
        const val INIT_FLAG = 0

        /** Buys [count] of the activity's goods; BuyGoodsCoroutine handles the reply. */
        @JvmStatic
        suspend fun buyGoods(dialog: GamePurchaseCoinDialog, count: Int): Any? {
            // With no activity or goods, this returns Unit without sending a request.
            val goods = dialog.mGameActBean?.goods_list ?: return Unit
            // Only the network call runs on IO; BuyGoodsCoroutine then runs on Main so it can
            // touch the views.
            val response = withContext(Dispatchers.IO) { dialog.repository?.buyGoods(goods.id, count) }
            @Suppress("UNCHECKED_CAST")
            return withContext(Dispatchers.Main, BuyGoodsCoroutine(response, dialog, count, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
