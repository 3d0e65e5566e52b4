/*
 * Lists category names as room_item_category rows. The field selected is the tapped or preselected
 * position, and convert gives that row's name the first colour and every other row the second.
 */
package adapter

import android.graphics.Color
import android.widget.TextView
import cn.hainanlexu.cjyy.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.RoomSettingBean

/** The room categories to pick from; a tap marks the category and tells the listener. */
class RoomCategoryAdapter(data: MutableList<RoomSettingBean.RoomSetting.Category>, private val listener: OnSelectListener) :
    BaseQuickAdapter<RoomSettingBean.RoomSetting.Category, BaseViewHolder>(R.layout.room_item_category, data) {
    /**
     * -1 leaves every name in the unselected colour until select runs.
     */
    private var selected = -1

    fun interface OnSelectListener {
        fun onSelect(entity: RoomSettingBean.RoomSetting.Category)
    }

    init {
        setOnItemClickListener { _, _, position -> select(position) }
    }

    /**
     * Callable from outside to preselect a category: like a tap, it marks the position, rebinds
     * all rows and notifies the listener. getItem(position) requires the position to lie within
     * the data.
     */
    fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
        listener.onSelect(getItem(position))
    }

    override fun convert(holder: BaseViewHolder, item: RoomSettingBean.RoomSetting.Category) {
        val chosen = holder.bindingAdapterPosition == selected
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.name
            setTextColor(if (chosen) Color.parseColor("#FF9267FF") else Color.parseColor("#FF666666"))
        }
    }
}
