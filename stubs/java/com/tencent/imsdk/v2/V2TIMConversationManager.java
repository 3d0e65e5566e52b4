// Stand-in for Tencent's IM SDK (not served here): lists the conversations of the in-memory
// history that V2TIMManager keeps, the most recent first, a page at a time.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /** nextSeq is the position to start at: 0 for the first page, then the result's getNextSeq(). */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        if (!manager.isLoggedIn()) {
            manager.failValue(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> all = manager.conversations();
        int from = (int) Math.max(0, Math.min(nextSeq, all.size()));
        int to = Math.min(all.size(), from + Math.max(0, count));
        V2TIMConversationResult result =
                new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to)));
        if (callback != null) manager.post(() -> callback.onSuccess(result));
    }
}
