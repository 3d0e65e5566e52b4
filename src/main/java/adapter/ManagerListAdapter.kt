/*
 * Binds each admin entry to a room_item_manager row showing the nickname, "ID:" plus the user id,
 * and an avatar loaded by Coil. LoadMoreModule adds paging to the list.
 */
package adapter

import cn.hainanlexu.cjyy.R
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.room.bean.ManagerSettingEntity
import android.widget.ImageView

/** The rows of the room's admin list: avatar, name, id and a remove button. */
class ManagerListAdapter : BaseQuickAdapter<ManagerSettingEntity, BaseViewHolder>(R.layout.room_item_manager), LoadMoreModule {
    init {
        // Registering tv_remove routes taps on it to the owner's child click listener with the row
        // position, instead of the whole-row item click.
        addChildClickViewIds(R.id.tv_remove)
    }

    override fun convert(holder: BaseViewHolder, item: ManagerSettingEntity) {
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_id, "ID:${item.user_id}")
        holder.getView<ImageView>(R.id.iv_avatar).load(item.avatar)
    }
}
