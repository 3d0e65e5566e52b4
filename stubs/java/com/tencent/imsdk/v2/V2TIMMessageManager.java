// Stand-in for Tencent's IM SDK (not served here): reads the in-memory history that V2TIMManager
// keeps, and holds the listeners that hear each message sent in this process.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    private final V2TIMManager manager;

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !manager.listeners.contains(listener)) manager.listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        manager.listeners.remove(listener);
    }

    /** Up to count messages with userID, sent before lastMsg (from the newest if null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    /** Up to count messages of groupID, sent before lastMsg (from the newest if null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String conversation, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        if (!manager.isLoggedIn()) {
            manager.failValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = manager.page(conversation, count, lastMsg);
        if (callback != null) manager.post(() -> callback.onSuccess(page));
    }
}
