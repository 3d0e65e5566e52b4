/*
 * Sells a chosen number of an activity's item in a bottom sheet. onCreate builds the repository.
 * onViewCreated reads the activity id, starts the count at 1, wires the minus, plus and purchase
 * buttons, and loads the price and balance on IO before writing them to the view on Main. A
 * purchase runs buyGoods on IO, which posts the point-buy request through RoomPointBuyLoader. On
 * success it toasts, tells callback and dismisses. On the insufficient-balance message it opens
 * the wallet half a second later.
 */
package room.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.NumberInputBinding
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.executeRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtils

/**
 * Buys wish keys (coins) of make-a-wish (argument `act`) in the points shop (`v1/activity/pointBuy`,
 * paid in diamonds at the activity's price); too few diamonds opens the wallet ([OpenWalletRunnable]).
 */
class WishPurchaseCoinDialog : BottomSheetDialogFragment() {
    /**
     * This is set in onCreateView, so buyGoods and the click handlers need the view to exist
     * first.
     */
    lateinit var binding: NumberInputBinding
    /** Told with "" after a purchase. */
    @JvmField var callback: ((String) -> Any?)? = null
    private var repo: RoomCommonRepository? = null
    private var act = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // The repository is built here, before onViewCreated and buyGoods read it.
        repo = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_wish_purchase_coin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is 0 when no "act" argument was given.
        act = arguments?.getInt("act") ?: 0
        binding.etInputNum.setText("1")
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        // Minus never goes below 1. "3" becomes 2, "1" stays 1, and unparsable text (count 0)
        // gives max(1, -1) = 1.
        binding.ivMinus.setOnClickListener { binding.etInputNum.setText(maxOf(1, count() - 1).toString()) }
        // Plus on unparsable text starts from 0, so it gives "1".
        binding.ivAdd.setOnClickListener { binding.etInputNum.setText((count() + 1).toString()) }
        binding.ivPurchase.setOnClickListener {
            // Empty, non-numeric, zero or negative input is refused before any request is sent.
            if (count() <= 0) {
                ToastUtils.show("请输入购买数量")
            } else {
                CoroutineScope(Dispatchers.IO).launch { buyGoods(this@WishPurchaseCoinDialog, count()) }
            }
        }
        // The activity and the balance are fetched one after the other on IO. Only the view writes
        // move to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val activity = repo?.getActivity(act)
            val balance = repo?.balances()
            withContext(Dispatchers.Main) {
                // The writes are skipped if the sheet was removed while loading, since getString
                // needs an attached fragment.
                if (!isAdded) return@withContext
                binding.tvPrice.text = (activity?.data?.price ?: 0).toString()
                // Spendable diamonds are diamond minus freeze_diamond; for example, 500 - 120 =
                // 380. A missing balance counts as 0.
                val diamonds = (balance?.data?.diamond ?: 0L) - (balance?.data?.freeze_diamond ?: 0L)
                binding.tvBalance.text = Html.fromHtml(getString(R.string.room_charge_diamond_with_color_2, diamonds.toString()))
            }
        }
    }

    /**
     * Text that is empty, non-numeric or outside the Int range parses as 0.
     */
    private fun count(): Int = binding.etInputNum.text.toString().toIntOrNull() ?: 0

    companion object {
        @JvmStatic
        suspend fun buyGoods(dialog: WishPurchaseCoinDialog, count: Int) {
            // Without a repository no request is sent.
            val repository = dialog.repo ?: return
            val response = executeRequest {
                @Suppress("UNCHECKED_CAST")
                RoomPointBuyLoader(repository, JSONObject().put("activity_id", dialog.act).put("num", count)).load() as BaseResponse<Empty>?
            }
            // The toasts, the callback and dismiss all run on the main thread.
            withContext(Dispatchers.Main) {
                if (response?.code == 200) {
                    ToastUtils.show("购买成功")
                    // callback receives "" only after a successful purchase, before the sheet
                    // closes.
                    dialog.callback?.invoke("")
                    dialog.dismissAllowingStateLoss()
                } else if (response?.msg == "钱包余额不足") {
                    ToastUtils.show("钻石不足")
                    // The root view posts OpenWalletRunnable after 500 ms, so it runs on the main
                    // thread after the toast appears.
                    dialog.binding.root.postDelayed(OpenWalletRunnable(dialog), 500)
                } else {
                    // Any other failure shows the server's message; a null response shows null.
                    ToastUtils.show(response?.msg)
                }
            }
        }
    }
}
