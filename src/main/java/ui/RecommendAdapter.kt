/*
 * Builds the home recommend list from typed entries, choosing a layout by each entry's type and
 * binding it by type in convert. While the adapter is attached to a RecyclerView, it sets the
 * shared PriorityTaskManager listener to refresh the message bar row, and clears that listener on
 * detach; since the listener is one field, the latest attached adapter replaces any earlier one.
 * Taps leave through onAction, through ARouter for footmark rooms and through RoomManager for room
 * rows.
 */
package ui

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import adapter.HomeBannerAdapter
import app.dialog.PurchaseClickListener
import app.home.party.RoomEntryClickHandler
import cn.hainanlexu.cjyy.R
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.home.bean.BannerBean
import com.star.cosmo.home.bean.QuickMultipleEntity
import com.youth.banner.Banner
import manager.PriorityTaskManager
import room.RoomManager

/**
 * The recommend page's list: the banners (0), the message bar (3), the quick entry (1) and the
 * rooms (2). It starts with the three head entries, so the quick entry is always at position 2.
 * onAction hears 0 for a random room, else the user's own open room id (or -1 when none is known)
 * to enter or create it. Loading more is off until the page has a first page of rooms.
 */
class RecommendAdapter(private val onAction: (Int) -> Unit) :
    BaseQuickAdapter<QuickMultipleEntity, BaseViewHolder>(
        0, mutableListOf(QuickMultipleEntity(0), QuickMultipleEntity(3), QuickMultipleEntity(1))
    ), LoadMoreModule {

    init {
        loadMoreModule.isEnableLoadMore = false
    }

    /**
     * The type comes from the entry, not the position; the initial list gives types 0, 3 and 1 at
     * positions 0 to 2.
     */
    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(
            parent, when (viewType) {
                // Any type other than 0, 1 and 3, rooms (2) included, gets the room layout.
                0 -> R.layout.home_item_recommend_banner
                1 -> R.layout.home_item_recommend_quick_entry
                3 -> R.layout.home_item_recommend_top_msg
                else -> R.layout.home_item_recommend_room
            }
        )

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // the message bar shows the line the manager shows
        PriorityTaskManager.instance.listener = {
            val index = data.indexOfFirst { it.itemType == 3 }
            if (index >= 0) {
                // indexOfFirst gives a data index, and adding headerLayoutCount turns it into the
                // adapter position; with data index 1 and one header view, position 2 is notified.
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After detach the manager no longer keeps a listener that points at this adapter.
        PriorityTaskManager.instance.listener = null
    }

    override fun convert(holder: BaseViewHolder, item: QuickMultipleEntity) {
        when (item.itemType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val banner = holder.getView<View>(R.id.banner) as Banner<BannerBean, HomeBannerAdapter>
                // Each bind makes a new HomeBannerAdapter over a copy of the list; a null banner
                // list gives an empty banner.
                banner.setAdapter(HomeBannerAdapter(ArrayList(item.bannerList.orEmpty())))
            }
            3 -> {
                // The manager's current task is read on every bind, so the listener's notify shows
                // the new line; with no task the bar shows empty text.
                holder.setText(R.id.tv_top_msg, PriorityTaskManager.instance.currentTask?.content ?: "")
                // a tap on the bar opens the world chat (PurchaseClickListener kind 1)
                holder.itemView.setOnClickListener(PurchaseClickListener(holder.itemView as ViewFlipper, 1))
            }
            1 -> {
                holder.setText(R.id.tv_my_room, if (item.isAlive) R.string.recommend_my_room_live else R.string.recommend_create_room)
                holder.getView<View>(R.id.tv_random_room).setOnClickListener { onAction(0) }
                holder.getView<View>(R.id.tv_my_room).setOnClickListener { onAction(if (item.isAlive) item.myRoomId else -1) }
                holder.setGone(R.id.tv_footmark_title, item.footmarkList.isEmpty())
                val footmarks = holder.getView<LinearLayout>(R.id.ll_footmarks)
                // Views are cleared first because a recycled holder still has the footmark views
                // from its previous bind.
                footmarks.removeAllViews()
                item.footmarkList.forEach { footmark ->
                    val view = TextView(context)
                    view.text = footmark.name
                    // These paddings are raw pixels, not dp.
                    view.setPadding(0, 8, 24, 8)
                    view.setOnClickListener {
                        ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", footmark.id).navigation()
                    }
                    footmarks.addView(view)
                }
            }
            else -> {
                // An entry without room data leaves the rest of the bind undone.
                val room = item.room ?: return
                holder.setGone(R.id.tv_title, !item.withTitle)
                holder.setText(R.id.tv_room_name, room.room_name)
                holder.setText(R.id.tv_online, room.online_num.toString())
                holder.itemView.setOnClickListener {
                    // Tapping a room goes through RoomManager.exitLastRoom, with a
                    // RoomEntryClickHandler built from this entry.
                    RoomManager.instance.exitLastRoom(RoomEntryClickHandler(item), false)
                }
            }
        }
    }
}
