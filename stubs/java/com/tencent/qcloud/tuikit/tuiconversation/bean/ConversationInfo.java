// Stand-in for TUIKit TUIConversation's ConversationInfo (a source module, not served here): one
// row of the conversation list, built from an IM conversation: the peer's (or group's) id, the
// title to show, the last message and the unread count.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

public class ConversationInfo {
    private String id;
    private String conversationId;
    private String title;
    private boolean group;
    private int unRead;
    private V2TIMMessage lastMessage;

    public static ConversationInfo of(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        info.group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.id = info.group ? conversation.getGroupID() : conversation.getUserID();
        info.conversationId = conversation.getConversationID();
        info.title = conversation.getShowName();
        info.unRead = conversation.getUnreadCount();
        info.lastMessage = conversation.getLastMessage();
        return info;
    }

    /** The peer's user id, or the group id. */
    public String getId() {
        return id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return group;
    }

    public int getUnRead() {
        return unRead;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
