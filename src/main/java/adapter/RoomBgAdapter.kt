/*
 * Lists backgrounds as room_item_bg tiles. The field selected holds the tapped position, and
 * convert shows v_selected only on that tile, so a tap rebinds every tile and then hands the
 * tapped item to the listener.
 */
package adapter

import android.view.View
import android.widget.ImageView
import cn.hainanlexu.cjyy.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.RoomBgBeanItem

/** The room backgrounds to pick from; a tap marks the background and tells the listener. */
class RoomBgAdapter(data: MutableList<RoomBgBeanItem>, private val listener: OnSelectListener) :
    BaseQuickAdapter<RoomBgBeanItem, BaseViewHolder>(R.layout.room_item_bg, data) {
    /**
     * -1 matches no position, so no tile is marked until the first tap.
     */
    private var selected = -1

    fun interface OnSelectListener {
        fun onSelect(data: RoomBgBeanItem)
    }

    init {
        setOnItemClickListener { _, _, position ->
            selected = position
            // Rebinding everything clears the previous tile's mark as well as drawing the new one.
            notifyDataSetChanged()
            listener.onSelect(getItem(position))
        }
    }

    override fun convert(holder: BaseViewHolder, item: RoomBgBeanItem) {
        holder.getView<ImageView>(R.id.iv_bg).load(item.path)
        // INVISIBLE keeps the mark's space, so tiles don't shift as the selection moves.
        holder.getView<View>(R.id.v_selected).visibility =
            if (holder.bindingAdapterPosition == selected) View.VISIBLE else View.INVISIBLE
    }
}
