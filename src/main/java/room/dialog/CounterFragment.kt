/*
 * Runs the coin purchase sheet. On open it loads the activity's goods name and price, then the
 * diamond balance. The count field holds how many to buy; the minus button keeps it at 1 or more,
 * and it reads back as 1 when it is not a number. Buy is ignored until the goods are loaded, then
 * sends the goods id and count and hands the reply to a continuation on the main thread.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.CapsuleToysPurchaseCoinBinding
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * The capsule toys coin purchase (CapsuleToysPurchaseCoinDialog): the coin goods of the activity
 * ("act"), its price, the wallet balance and a count to buy with diamonds. [callback] hears of a
 * purchase that went through.
 */
class CounterFragment : BottomSheetDialogFragment() {

    @JvmField
    var binding: CapsuleToysPurchaseCoinBinding? = null

    /**
     * Set by the opener before the sheet is shown, as CapsuleToysDialog does to reload its coins.
     */
    @JvmField
    var callback: ((String) -> Unit)? = null

    /**
     * Null until the activity loads, and buy clicks are ignored while it is.
     */
    @JvmField
    var mGameActBean: GameActBean? = null

    private var repository: RoomCommonRepository? = null
    private var act = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        repository = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated: CapsuleToysPurchaseCoinBinding =
            DataBindingUtil.inflate(inflater, R.layout.room_capsule_toys_purchase_coin, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        act = arguments?.getInt("act") ?: 0
        // The binding is set in onCreateView, which runs before this.
        val binding = binding!!
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivMinus.setOnClickListener {
            val count = count() - 1
            // From 1 the next value would be 0, so the field stays at 1.
            if (count >= 1) binding.tvCount.text = count.toString()
        }
        binding.ivPlus.setOnClickListener(app.listeners.ClickListener(this, 3))
        binding.btnBuy.setOnClickListener {
            if (mGameActBean != null) lifecycleScope.launch { buyGoods(count()) }
        }
        lifecycleScope.launch {
            val activity = withContext(Dispatchers.IO) { repository?.getActivity(act) }
            val data = activity?.data
            // A failed activity fetch shows its message but still goes on to load the balance.
            if (activity?.code != 200 || data == null) {
                ToastUtils.show(activity?.msg)
            } else {
                mGameActBean = data
                binding.tvGoodsName.text = data.goods_list.goods_name
                binding.tvPrice.text = data.goods_list.price.toString()
            }
            val balance = withContext(Dispatchers.IO) { repository?.getBalances() }
            // A balance call with no data leaves the balance text as it was.
            balance?.data?.let { binding.tvBalance.text = it.diamond.toString() }
        }
    }

    /**
     * A null binding or non-numeric text both give 1.
     */
    private fun count(): Int = binding?.tvCount?.text?.toString()?.toIntOrNull() ?: 1

    /** Buys [count] coins; the reply goes to CapsuleToysBuyGoodsContinuation on the main thread. */
    private suspend fun buyGoods(count: Int) {
        // Nothing is sent without loaded goods.
        val goods = mGameActBean?.goods_list ?: return
        val response = withContext(Dispatchers.IO) { repository?.buyGoods(goods.id, count) }
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.Main, CapsuleToysBuyGoodsContinuation(response, this, count, null) as suspend CoroutineScope.() -> Any?)
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
