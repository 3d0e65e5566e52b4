package oh

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.star.cosmo.common.event.RoomMsgEvent
import cn.hainanlexu.cjyy.R

/**
 * The lines of the room's public screen: the sender's name (a tap is the child click) and the line
 * by its type (RoomMsgEvent): a text, a notice, someone coming in, a sticker.
 */
class MessageAdapter : BaseQuickAdapter<RoomMsgEvent, BaseViewHolder>(R.layout.room_item_public_message), LoadMoreModule {
    init {
        addChildClickViewIds(R.id.tv_name)
    }

    override fun convert(holder: BaseViewHolder, item: RoomMsgEvent) {
        holder.setText(R.id.tv_name, item.userInfo?.userName ?: "")
        holder.setGone(R.id.tv_name, item.userInfo == null)
        holder.setText(R.id.tv_content, if (item.type == 4) context.getString(R.string.room_message_enter) else item.content ?: "")
        holder.setGone(R.id.iv_sticker, item.type != 9)
        if (item.type == 9) holder.getView<ImageView>(R.id.iv_sticker).load(item.url)
    }
}
