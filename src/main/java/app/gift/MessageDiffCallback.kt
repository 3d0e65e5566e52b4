package app.gift

import androidx.recyclerview.widget.DiffUtil
import com.star.cosmo.common.event.RoomMsgEvent

/** The public screen's diff: a line is the same line object; its content is the event's fields. */
class MessageDiffCallback : DiffUtil.ItemCallback<RoomMsgEvent>() {
    override fun areItemsTheSame(oldItem: RoomMsgEvent, newItem: RoomMsgEvent) = oldItem === newItem

    override fun areContentsTheSame(oldItem: RoomMsgEvent, newItem: RoomMsgEvent) = oldItem == newItem
}
