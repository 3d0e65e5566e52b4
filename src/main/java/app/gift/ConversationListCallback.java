package app.gift;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes one page of the IM conversation list: moves the helper's paging state on and hands the
 * page's 1:1 rows to the callback (the sheet opens each row as a 1:1 chat, so groups such as the
 * world channel are left out).
 */
public final class ConversationListCallback implements V2TIMValueCallback<V2TIMConversationResult> {
    public final IUIKitCallback<List<ConversationInfo>> callback;
    public final ConversationHelper helper;

    public ConversationListCallback(IUIKitCallback callback, ConversationHelper helper) {
        this.callback = callback;
        this.helper = helper;
    }

    @Override
    public void onSuccess(V2TIMConversationResult result) {
        helper.nextSeq = result.getNextSeq();
        helper.isFinished = result.isFinished();
        List<ConversationInfo> rows = new ArrayList<>();
        for (V2TIMConversation conversation : result.getConversationList()) {
            ConversationInfo row = ConversationInfo.of(conversation);
            if (!row.isGroup()) {
                rows.add(row);
            }
        }
        callback.onSuccess(rows);
    }

    @Override
    public void onError(int code, String desc) {
        callback.onError("ConversationHelper", code, desc);
    }
}
