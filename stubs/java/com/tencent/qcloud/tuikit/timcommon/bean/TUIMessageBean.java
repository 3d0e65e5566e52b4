// Stand-in for TUIKit TIMCommon's TUIMessageBean (a source module, not served here): one chat
// message as the chat screen shows it, over the IM message it came from. Custom message kinds
// extend it and read their data in onProcessMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;

    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
    }

    /** Reads the message's own data; the plain bean has none. */
    public void onProcessMessage(V2TIMMessage message) {
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    /** The sender's nick name, or the sender's id when the message carries none. */
    public String getNickName() {
        String nickName = v2TIMMessage.getNickName();
        return nickName == null || nickName.isEmpty() ? v2TIMMessage.getSender() : nickName;
    }
}
