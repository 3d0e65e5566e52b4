// Stand-in for Tencent's IM SDK (not served here): one conversation (a peer or a group) of the
// in-memory message history, as V2TIMConversationManager lists it.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String target;
    private final V2TIMMessage lastMessage;

    V2TIMConversation(int type, String target, V2TIMMessage lastMessage) {
        this.type = type;
        this.target = target;
        this.lastMessage = lastMessage;
    }

    /** "c2c_" + user id or "group_" + group id. */
    public String getConversationID() {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + target;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? target : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? target : null;
    }

    /** The peer's nick name, else (and for a group) the user or group id. */
    public String getShowName() {
        String nickName = type == V2TIM_C2C ? V2TIMManager.getInstance().profile(target)[0] : "";
        return nickName.isEmpty() ? target : nickName;
    }

    /** Only this process sends, so nothing is ever unread. */
    public int getUnreadCount() {
        return 0;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    @Override
    public String toString() {
        return "V2TIMConversation{" + getConversationID() + ", lastMessage=" + lastMessage + "}";
    }
}
