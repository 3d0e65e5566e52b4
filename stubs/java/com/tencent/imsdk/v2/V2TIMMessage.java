// Stand-in for Tencent's IM SDK (not served here): one text or custom message as the in-memory
// V2TIMManager stores and delivers it. Messages are made only by the V2TIMManager send calls.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    /** Priorities the group send calls accept; the stand-in only keeps them. */
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_PRIORITY_HIGH = 1;
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_PRIORITY_LOW = 3;

    /** Order of sending across the whole process; history pages are cut by it. */
    final long seq;
    final String msgID;
    final long timestamp;
    final String sender;
    final String userID;
    final String groupID;
    final int priority;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;
    private String cloudCustomData;

    V2TIMMessage(long seq, String sender, String userID, String groupID, int priority, String text, byte[] customData) {
        this.seq = seq;
        this.msgID = "msg-" + seq;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.sender = sender;
        this.userID = userID;
        this.groupID = groupID;
        this.priority = priority;
        this.textElem = text == null ? null : new V2TIMTextElem(text);
        this.customElem = customData == null ? null : new V2TIMCustomElem(customData);
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds since the epoch at sending. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The sender's nick name and face URL as the IM knows them (V2TIMManager.setUserProfile). */
    public String getNickName() {
        return V2TIMManager.getInstance().profile(sender)[0];
    }

    public String getFaceUrl() {
        return V2TIMManager.getInstance().profile(sender)[1];
    }

    /** The other party of a one-to-one message, null for a group message. */
    public String getUserID() {
        return userID;
    }

    /** The group of a group message, null for a one-to-one message. */
    public String getGroupID() {
        return groupID;
    }

    /** Whether the logged-in user sent it. */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getPriority() {
        return priority;
    }

    public int getElemType() {
        if (textElem != null) return V2TIM_ELEM_TYPE_TEXT;
        if (customElem != null) return V2TIM_ELEM_TYPE_CUSTOM;
        return V2TIM_ELEM_TYPE_NONE;
    }

    /** Null unless it is a text message. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** Null unless it is a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** Empty, as the SDK gives it, until set. */
    public String getCloudCustomData() {
        return cloudCustomData == null ? "" : cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        this.cloudCustomData = data;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", userID=" + userID + ", groupID=" + groupID
                + ", " + (textElem != null ? textElem : customElem) + "}";
    }
}
