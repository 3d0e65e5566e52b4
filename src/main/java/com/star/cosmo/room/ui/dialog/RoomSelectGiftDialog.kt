/*
 * Shows a bottom sheet for sending a gift in a room. onViewCreated builds the receiver list from
 * the seated users, hands the buttons to listener objects given this dialog, and starts two
 * coroutines. One loads four gift types and then the bag into pages before giving the pager its
 * adapter; the other fills the balance. send checks the picked gift and receivers and posts them
 * to one of two reward calls. On success it reloads the balance and, for a bag gift, the bag page.
 * The count, seat adapter and picked gift are public fields, so those listener objects can read
 * and change them.
 */
package com.star.cosmo.room.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.hainanlexu.cjyy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.SelectGiftFragment
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean
import dagger.hilt.android.EntryPointAccessors
import di.NetworkEntryPoint
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import room.api.RoomApi
import room.dialog.GiftCountListener
import room.dialog.GiftItemSelectedAction
import room.dialog.GiftPageChangeListener
import toast.ToastUtils

/**
 * The room's gift panel: the seated users to pick as receivers (or all of them), four pages of
 * gifts from v1/gift/index (one per gift type) and the bag (v1/gift/bag) as page 4, the count, the
 * balance, and sending (v1/gift/reward, or v1/gift/reward_all_gift to every seat). onSent runs
 * after a gift went out.
 */
class RoomSelectGiftDialog(
    private val roomId: Int,
    private val mainViewModel: RoomBaseViewModel?,
    private val onSent: ((String) -> Unit)?,
) : BottomSheetDialogFragment() {

    @JvmField var countView: TextView? = null
    @JvmField var ivBox: ImageView? = null
    @JvmField var pageTipView: TextView? = null
    /**
     * Null until a gift is picked; send stops with a toast while it is null, and bagPage replaces
     * it when the pick came from the bag.
     */
    @JvmField var selectedItem: GiftListBean.GiftListBeanItem? = null
    /**
     * Starts at 1 and goes into gift_num exactly as it stands.
     */
    @JvmField var count: Int = 1
    /**
     * Recomputed on each seat tap as whether every listed seat is now selected.
     */
    @JvmField var allSelected: Boolean = false
    @JvmField var adapter: BaseQuickAdapter<GiftSeatBean, BaseViewHolder>? = null
    private var balanceView: TextView? = null
    private var nameView: TextView? = null
    private var viewPager: ViewPager2? = null
    /**
     * Gift pages in pager order: indexes 0 to 3 are the gift types in request order, and index 4
     * is the bag, which send overwrites after a bag gift.
     */
    private val pages = ArrayList<List<GiftListBean.GiftListBeanItem>>()
    /** How often the bag page was loaded again after a send: part of its page id, so that the pager makes it anew. */
    private var bagLoads = 0L

    /**
     * Built on first use from the application's network entry point, so it needs the fragment
     * attached at that moment (requireContext).
     */
    private val api: RoomApi by lazy {
        EntryPointAccessors.fromApplication(requireContext().applicationContext, NetworkEntryPoint::class.java)
            .retrofit().create(RoomApi::class.java)
    }

    /** The form the system restores the panel in; its room is gone, so it closes (onCreate). */
    constructor() : this(0, null, null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (roomId == 0) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.room_dialog_select_gift, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countView = view.findViewById(R.id.et_input_num)
        ivBox = view.findViewById(R.id.iv_box_info)
        pageTipView = view.findViewById(R.id.tv_page_tip)
        balanceView = view.findViewById(R.id.tv_balance)
        nameView = view.findViewById(R.id.tv_name)
        viewPager = view.findViewById(R.id.viewPager)
        // Each row shows a seat's name and takes its colour from the selection flag; the list
        // comes from seatUsers once, when the view is built.
        val seats = object : BaseQuickAdapter<GiftSeatBean, BaseViewHolder>(R.layout.room_item_gift_seat, seatUsers()) {
            override fun convert(holder: BaseViewHolder, item: GiftSeatBean) {
                holder.setText(R.id.tv_seat_name, item.userName)
                holder.itemView.isSelected = item.isSelected
                holder.itemView.setBackgroundResource(if (item.isSelected) R.color.room_gift_seat_selected else R.color.room_gift_seat)
            }
        }
        seats.setOnItemClickListener { _, _, position ->
            val seat = seats.data[position]
            // Toggles only the tapped seat, then updates allSelected. For example, tapping the
            // last unselected of three seats makes it true.
            seat.isSelected = !seat.isSelected
            allSelected = seats.data.all { it.isSelected }
            seats.notifyItemChanged(position)
        }
        adapter = seats
        view.findViewById<RecyclerView>(R.id.rv_list_user)!!.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = seats
        }
        view.findViewById<View>(R.id.tv_select_all)!!.setOnClickListener(app.dialog.RoomClickListener(this, 5))
        countView?.setOnClickListener {
            // Each tap opens a new count dialog, and its result goes through GiftCountListener
            // with this dialog.
            GiftNumInputDialog(requireActivity(), GiftCountListener(this)).show()
        }
        balanceView?.setOnClickListener(app.dialog.ConfirmClickListener(this, 4))
        view.findViewById<View>(R.id.tv_send)!!.setOnClickListener(app.dialog.PurchaseConfirmClickListener(this, 3))
        view.findViewById<View>(R.id.tv_all_send)!!.setOnClickListener(app.dialog.WalletClickListener(this, 3))
        viewPager?.registerOnPageChangeCallback(GiftPageChangeListener(this))
        // Gift loading and the balance run in separate coroutines, so either can finish first.
        loadGifts(view.findViewById<TabLayout>(R.id.tabLayout)!!)
        loadBalance()
    }

    /** The users on the room's seats (the big-head seat first), as receivers. */
    private fun seatUsers(): MutableList<GiftSeatBean> =
        (listOf(app.gift.AppState.instance.mySeat) + app.gift.AppState.instance.getSeatList().orEmpty())
            .filter { it.isUsed && it.userId.isNotEmpty() }
            .mapTo(ArrayList()) { seat ->
                GiftSeatBean().apply {
                    // Only seats that passed the filter above (used, with a user id) reach here,
                    // and mySeat comes first when taken.
                    userId = seat.userId
                    userName = seat.userName
                    userAvatar = seat.userAvatar
                    index = seat.index
                }
            }

    /** The one selected seat, or null when none or several are selected. */
    fun getSingleSeat(): GiftSeatBean? = adapter?.data?.filter { it.isSelected }?.singleOrNull()

    private fun loadGifts(tabs: TabLayout) {
        lifecycleScope.launch {
            // The four types are fetched one after another, so pages keep type order. A failed
            // reply adds an empty page rather than skipping, which keeps indexes 0 to 3 aligned.
            for (type in 0 until 4) {
                val reply = executeRequest { api.giftIndex(body(JSONObject().put("type", type))) }
                pages.add(reply?.data?.list.orEmpty().map { GiftListBean.GiftListBeanItem(gift = it) })
            }
            // Added last so the bag lands at index 4, the position the adapter treats as the bag.
            pages.add(bagPage())
            // If the view is gone by the time the loads finish, the pages are kept but no adapter
            // is set.
            val pager = viewPager ?: return@launch
            pager.adapter = object : FragmentStateAdapter(this@RoomSelectGiftDialog) {
                override fun getItemCount(): Int = pages.size
                // Pages 0 to 3 use their position as id. The bag's id grows with bagLoads, for
                // example 4 at first and 6 after two bag sends, so the pager sees a reloaded bag
                // as a new item and builds a fresh fragment.
                override fun getItemId(position: Int): Long = if (position == 4) 4 + bagLoads else position.toLong()
                // Must agree with getItemId: only the current bag id counts as present, so the old
                // bag fragment is dropped.
                override fun containsItem(itemId: Long): Boolean = itemId < 4 || itemId == 4 + bagLoads
                override fun createFragment(position: Int): Fragment =
                    SelectGiftFragment(pages[position], position, GiftItemSelectedAction(this@RoomSelectGiftDialog)::invoke)
            }
            // Titles are indexed by position, so the array needs at least as many entries as there
            // are pages (five).
            val titles = resources.getStringArray(R.array.room_gift_tabs)
            TabLayoutMediator(tabs, pager) { tab, position -> tab.text = titles[position] }.attach()
        }
    }

    /** The bag as the server holds it; the gift picked from it stays picked while some is left. */
    private suspend fun bagPage(): List<GiftListBean.GiftListBeanItem> {
        // The id of the current pick, but only when it came from the bag; otherwise it is null and
        // nothing is re-picked.
        val picked = selectedItem?.takeIf { it.isFromBag }?.gift?.gift_id
        val bag = executeRequest { api.bag() }?.data?.list.orEmpty()
            .map { GiftListBean.GiftListBeanItem(gift = it, isSelect = it.gift_id == picked, isFromBag = true) }
        // Points selectedItem at the reloaded item with the same gift id, or at null when the
        // reload has no such gift (used up, or the request failed).
        if (picked != null) selectedItem = bag.firstOrNull { it.isSelect }
        return bag
    }

    private fun loadBalance() {
        lifecycleScope.launch {
            val reply = executeRequest { api.balances(body(JSONObject())) }
            // A failed reply leaves the shown balance as it was.
            val balance = reply?.data ?: return@launch
            balanceView?.text = getString(R.string.room_gift_balance, balance.diamond)
        }
    }

    /** Sends the selected gift, count times, to the given seats. */
    private fun send(all: Boolean) {
        val gift = selectedItem?.gift
        if (gift == null) {
            ToastUtils.show(getString(R.string.room_gift_pick_gift))
            return
        }
        // With all, every listed seat is a receiver whatever its selection; otherwise only the
        // selected ones, for example two of three seats.
        val seats = adapter?.data.orEmpty()
        val receivers = if (all) seats else seats.filter { it.isSelected }
        if (receivers.isEmpty()) {
            ToastUtils.show(getString(R.string.room_gift_pick_user))
            return
        }
        // to_user_ids joins the receivers' ids with commas, such as "12,34"; is_bag is 1 only for
        // a gift picked from the bag.
        val params = JSONObject()
            .put("room_id", roomId)
            .put("gift_id", gift.gift_id)
            .put("gift_num", count)
            .put("to_user_ids", receivers.joinToString(",") { it.userId })
            .put("is_bag", if (selectedItem?.isFromBag == true) 1 else 0)
        lifecycleScope.launch {
            val reply = executeRequest { if (all) api.rewardAllGift(body(params)) else api.giftReward(body(params)) }
            // Only code 200 counts as sent. Any other reply, or none, shows the server's message
            // or an empty one.
            if (reply?.code == 200) {
                ToastUtils.show(getString(R.string.room_gift_sent))
                loadBalance()
                if (selectedItem?.isFromBag == true) {
                    // Order matters here. The new list is in place and bagLoads raised before
                    // notifyItemChanged, so the pager asks for the new id and builds the bag
                    // fragment from the fresh list.
                    pages[4] = bagPage()
                    bagLoads++
                    viewPager?.adapter?.notifyItemChanged(4)
                }
                // gift was read before the request, so the name is the sent gift's even if the
                // pick changed meanwhile.
                onSent?.invoke(gift.name)
            } else {
                ToastUtils.show(reply?.msg ?: "")
            }
        }
    }

    /**
     * Every request body here is the JSON text sent as application/json in UTF-8.
     */
    private fun body(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    companion object {
        const val CLASS_INIT = 0

        /** A count picked while one seat is selected: shown with that receiver's name. */
        @JvmStatic
        fun applyCount(dialog: RoomSelectGiftDialog, count: String) {
            // With no seat or several selected, the name line is left unchanged.
            val seat = dialog.getSingleSeat() ?: return
            dialog.nameView?.text = dialog.getString(R.string.room_gift_to_user, seat.userName, count)
        }

        /** The send button: the gift to the selected seats. */
        @JvmStatic
        fun handleViewClick(dialog: RoomSelectGiftDialog) = dialog.send(false)

        /** The all-seats button: the gift to everyone seated. */
        @JvmStatic
        fun handleOtherViewClick(dialog: RoomSelectGiftDialog) = dialog.send(true)

        /** A count picked in the count bubble (room.dialog.RankSelectListener): closes it, shows and keeps the count. */
        @JvmStatic
        fun applySelectedNum(popup: com.star.cosmo.room.view.NumSelectAttachPopup, numView: View, dialog: RoomSelectGiftDialog, num: String) {
            // Closes the bubble first, then applies the count through the same listener the count
            // dialog uses.
            popup.dismiss()
            GiftCountListener(dialog).invoke(num)
            (numView as? TextView)?.text = num
        }
    }

    /** The count label and the anchor of its count bubble (app.dialog.GiftDialogClickDispatcher kind 3), and the context the bubble is built in. */
    val tvGiftNum: TextView? get() = countView
    /**
     * The count label doubles as the bubble's anchor.
     */
    val giftNumAnchor: View? get() = countView
    /**
     * Throws when read while the panel is not attached, as requireContext does.
     */
    val hostContext: android.content.Context get() = requireContext()
}
