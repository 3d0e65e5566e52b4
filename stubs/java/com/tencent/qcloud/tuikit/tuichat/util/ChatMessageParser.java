// Stand-in for TUIKit TUIChat's ChatMessageParser (of the app's modified TUIChat source module, not
// served here): the message bean of an IM message, by the businessID of its custom data: the app's
// transfer (LuckyMoneyMessageBean) and sticker (StickerMessageBean) beans, else a plain bean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LuckyMoneyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.StickerMessageBean;

import org.json.JSONObject;

public final class ChatMessageParser {
    private ChatMessageParser() {
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean = new TUIMessageBean();
        if (message.getCustomElem() != null) {
            String businessID = "";
            try {
                businessID = new JSONObject(new String(message.getCustomElem().getData())).optString("businessID");
            } catch (org.json.JSONException e) {
                // not one of the app's kinds: a plain bean
            }
            if (LuckyMoneyMessageBean.BUSINESS_ID.equals(businessID)) {
                bean = new LuckyMoneyMessageBean();
            } else if (StickerMessageBean.BUSINESS_ID.equals(businessID)) {
                bean = new StickerMessageBean();
            }
        }
        bean.setCommonAttribute(message);
        bean.onProcessMessage(message);
        return bean;
    }
}
