/*
 * A bottom sheet for wishing for a gift with keys. initData loads the keys held, the wished gifts
 * had and the bag count on a background scope. Picking a gift in WishGiftDialog sets wishGift and
 * reloads the bag count. Submitting posts the wish, reports the prize, opens the key purchase when
 * the reply says keys are short, and then reloads. Both purchase sheets are handed
 * ActivityStartAction as their callback.
 */
package room.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.MakeAWishLayoutBinding
import cn.hainanlexu.cjyy.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.TempData
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import toast.ToastUtils

/**
 * Make a wish (许愿): the wish keys held (score), the wished gifts had (temp data), the wished gift
 * picked in [app.room.giftdialog.WishGiftDialog]; a wish spends keys on the gift
 * (`v1/activity/kabu/wish_coin/prize`). Too few keys opens the key purchase. Arguments: `act`
 * (the make-a-wish activity), `root_act` (the wish pool), `room_id`.
 */
class MakeWishDialog : BottomSheetDialogFragment() {
    lateinit var binding: MakeAWishLayoutBinding
    private var repo: RoomCommonRepository? = null
    @JvmField var act = 0
    @JvmField var rootAct = 0
    @JvmField var roomId = 0
    /** The gift to wish for, with its count; null until one is picked. */
    @JvmField var wishGift: GiftListBean.GiftListBeanItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.room_transparent_AppBottomSheet)
        // Created before onViewCreated so initData and the clicks find it. While it is null, the
        // loads and the wish return early or request nothing.
        repo = RoomCommonRepository(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.room_make_a_wish_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        act = arguments?.getInt("act") ?: 0
        rootAct = arguments?.getInt("root_act") ?: 0
        // Missing arguments leave each id at 0.
        roomId = arguments?.getInt("room_id") ?: 0
        binding.closeView.setOnClickListener { dismissAllowingStateLoss() }
        binding.pickView.setOnClickListener {
            val dialog = app.room.giftdialog.WishGiftDialog(WishDialogListener(this))
            dialog.show(parentFragmentManager, dialog.tag)
        }
        binding.wishView.setOnClickListener { InputSubmitHandler(this).invoke(binding.giftText.text.toString()) }
        binding.buyView.setOnClickListener { openCoinPurchase() }
        // Runs on a scope of its own on IO; the load steps switch to Main before touching views.
        CoroutineScope(Dispatchers.IO).launch { initData() }
    }

    /** The wish keys held. */
    internal suspend fun loadStepOne() {
        val body = RoomCommonRepository.createJsonBody(JSONObject().put("activity_id", act))
        val response = executeRequest { repo?.api?.getScore(body) }
        // MakeWishScoreFunction applies the score reply to the views on Main.
        withContext(Dispatchers.Main) { MakeWishScoreFunction(response, this@MakeWishDialog, null).invokeSuspend(Unit) }
    }

    internal suspend fun loadStepTwo() {
        getTempData(this)
    }

    /** How many of the wished gift the bag holds. */
    internal suspend fun loadStepThree() {
        val response = executeRequest {
            @Suppress("UNCHECKED_CAST")
            repo?.let { RoomBagLoader(it).load() } as BaseResponse<GiftListBean>?
        }
        // The bag is requested first; with no gift picked yet, the result is dropped and the label
        // stays as it was.
        val giftId = wishGift?.gift?.gift_id ?: return
        val bag = response?.data?.list.orEmpty()
        withContext(Dispatchers.Main) {
            // A gift missing from the bag shows 0; for example, a bag entry with this gift_id and
            // bag_num 3 shows "3".
            binding.bagText.text = (bag.firstOrNull { it.gift_id == giftId }?.bag_num ?: 0).toString()
        }
    }

    /** The wish: keys for the picked gift; too few keys opens the key purchase. */
    internal suspend fun submitWish() {
        val gift = wishGift
        // With no repository there is no wish and no message.
        val repository = repo ?: return
        // Without a picked gift, the user is asked to pick one and nothing reloads.
        if (gift == null) {
            withContext(Dispatchers.Main) { ToastUtils.show("请选择心愿礼物") }
            return
        }
        // A gift item without its inner gift sends gift_id 0; num is the item's own count.
        val body = JSONObject().put("activity_id", act).put("gift_id", gift.gift?.gift_id ?: 0).put("num", gift.num)
        val response = executeRequest { PrizeRequest(repository, body).invoke() }
        withContext(Dispatchers.Main) {
            val prize = response?.data
            if (response?.code == 200 && prize != null) {
                ToastUtils.show("许愿成功 ${prize.name} x${prize.num}")
            } else if (response?.msg == "钥匙不足") {
                ToastUtils.show(response.msg)
                val dialog = MakeWishPurchaseDialog()
                dialog.arguments = Bundle().apply { putInt("act", act) }
                dialog.callback = ActivityStartAction(this@MakeWishDialog)
                dialog.show(parentFragmentManager, dialog.tag)
            } else {
                ToastUtils.show(response?.msg)
            }
        }
        // Reloads the keys, the gifts had and the bag after every answer, so a spent wish shows at
        // once.
        initData()
    }

    private fun openCoinPurchase() {
        val dialog = WishPurchaseCoinDialog()
        dialog.arguments = Bundle().apply { putInt("act", act) }
        // The same callback that the key purchase gets after a wish fails.
        dialog.callback = ActivityStartAction(this)
        dialog.show(parentFragmentManager, dialog.tag)
    }

    /** The gift picked in the gift dialog becomes the wished gift. */
    class WishDialogListener(private val dialog: MakeWishDialog) : (GiftListBean.GiftListBeanItem) -> Unit {
        override fun invoke(item: GiftListBean.GiftListBeanItem) {
            dialog.wishGift = item
            dialog.binding.giftText.text = "${item.gift?.name.orEmpty()} x${item.num}"
            // The bag count for the new gift loads on IO after wishGift is set, so loadStepThree
            // sees the new gift.
            CoroutineScope(Dispatchers.IO).launch { dialog.loadStepThree() }
        }
    }

    companion object {
        /** The wished gifts had from this activity. */
        @JvmStatic
        suspend fun getTempData(dialog: MakeWishDialog) {
            val repository = dialog.repo ?: return
            val response = executeRequest {
                @Suppress("UNCHECKED_CAST")
                RoomTempDataLoader(repository, JSONObject().put("activity_id", dialog.act)).load() as BaseResponse<TempData>?
            }
            withContext(Dispatchers.Main) {
                if (response?.code == 200) {
                    // A reply without data shows 0.
                    dialog.binding.tempText.text = (response.data?.num ?: 0).toString()
                } else {
                    // Any other code shows the server's message.
                    ToastUtils.show(response?.msg)
                }
            }
        }
    }
}
