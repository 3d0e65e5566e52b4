/*
 * A bottom sheet that loads the activity's key goods and the usable diamonds, then buys the typed
 * count on IO and hands the reply, the sheet and the count to MakeWishBuyGoodsContinuation on the
 * main thread. Buying is refused until the goods have loaded.
 */
package room.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.MakeAWishPurchaseLayoutBinding
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils

/**
 * Buys the keys of make-a-wish (argument `act`) with diamonds: the activity's key goods
 * (`v1/activity/getActivity`), `v1/goods/buy`; the result goes through
 * [MakeWishBuyGoodsContinuation] (success dialog, or the wallet when the diamonds are short).
 */
class MakeWishPurchaseDialog : BottomSheetDialogFragment() {
    lateinit var binding: MakeAWishPurchaseLayoutBinding
    /**
     * Set only by the load in onViewCreated; the purchase click checks isInitialized before any
     * use.
     */
    lateinit var mGameActBean: GameActBean
    /** Told with "" after a purchase. */
    @JvmField var callback: ((String) -> Any?)? = null
    private var repo: RoomCommonRepository? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        repo = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_make_a_wish_purchase_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = arguments?.getInt("act") ?: 0
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivPurchase.setOnClickListener {
            // Text that is not a number counts as 0, which the checks below refuse.
            val count = binding.etInputNum.text.toString().toIntOrNull() ?: 0
            if (!::mGameActBean.isInitialized) {
                ToastUtils.show("正在初始化游戏")
            } else if (count <= 0) {
                ToastUtils.show("请输入购买数量")
            } else {
                // Launched on a scope that is not tied to the sheet; buyGoods switches to Main
                // itself for the result.
                CoroutineScope(Dispatchers.IO).launch { buyGoods(count) }
            }
        }
        CoroutineScope(Dispatchers.IO).launch {
            val activity = repo?.getActivity(act)
            // Runs after the activity request, in sequence on the same IO coroutine.
            val balance = repo?.balances()
            withContext(Dispatchers.Main) {
                // The reply may arrive after the sheet has closed; getString and the views need
                // the sheet attached.
                if (!isAdded) return@withContext
                val bean = activity?.data
                if (activity?.code == 200 && bean != null) {
                    mGameActBean = bean
                    binding.tvName.text = bean.goods_list.goods_name
                    binding.tvPrice.text = bean.goods_list.price.toString()
                } else {
                    ToastUtils.show(activity?.msg)
                }
                // Usable diamonds are the balance minus the frozen part, for example 500 − 120 =
                // 380. Missing data counts as 0, and the balance shows even if the activity load
                // failed.
                val diamonds = (balance?.data?.diamond ?: 0L) - (balance?.data?.freeze_diamond ?: 0L)
                binding.tvBalance.text = Html.fromHtml(getString(R.string.room_charge_diamond_with_color_2, diamonds.toString()))
            }
        }
    }

    suspend fun buyGoods(count: Int) {
        // mGameActBean is initialized at this point because the click checked it.
        val response = repo?.buyGoods(mGameActBean.goods_list.id, count)
        withContext(Dispatchers.Main) {
            MakeWishBuyGoodsContinuation(response, this@MakeWishPurchaseDialog, count, null).invokeSuspend(Unit)
        }
    }
}
