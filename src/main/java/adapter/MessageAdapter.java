/*
 * Fills one room_item_message row per conversation with its title, a preview of the last message
 * and an unread badge. Everything is read from the ConversationInfo at bind time, so the row
 * changes only when it is rebound.
 */
package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

import cn.hainanlexu.cjyy.R;

/**
 * The rows of the conversation list sheet: who the conversation is with and its last message.
 */
public final class MessageAdapter extends BaseQuickAdapter<ConversationInfo, BaseViewHolder> {
    public MessageAdapter(List<ConversationInfo> data) {
        super(R.layout.room_item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConversationInfo item) {
        holder.setText(R.id.tv_name, item.getTitle());
        V2TIMMessage last = item.getLastMessage();
        String text = "";
        if (last != null) {
            // With no last message the preview stays empty, and a message without a text element
            // shows the fixed placeholder instead of its content.
            text = last.getTextElem() != null ? last.getTextElem().getText() : "[消息]";
        }
        holder.setText(R.id.tv_content, text);
        // A count of 0 hides the badge, but its text is still set, so a later nonzero rebind shows
        // the right number.
        holder.setGone(R.id.tv_unread, item.getUnRead() == 0);
        holder.setText(R.id.tv_unread, String.valueOf(item.getUnRead()));
    }
}
