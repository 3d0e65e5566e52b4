/*
 * Turns a sticker custom message into a StickerMessage: onProcessMessage parses the custom
 * element's bytes as JSON, and getStickerMessage returns the result, or null before that call.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.blankj.utilcode.util.GsonUtils;
import com.star.cosmo.common.bean.Stickers;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * A sticker sent in a chat: a custom message whose data is
 * {"businessID":"sticker","sticker":{"id","name","url"}}.
 */
public class StickerMessageBean extends TUIMessageBean {
    public static final String BUSINESS_ID = "sticker";

    private StickerMessage stickerMessage;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // new String decodes the bytes with the platform default charset, which is UTF-8 on
        // Android.
        stickerMessage = GsonUtils.fromJson(new String(message.getCustomElem().getData()), StickerMessage.class);
    }

    public StickerMessage getStickerMessage() {
        return stickerMessage;
    }

    public static class StickerMessage {
        public String businessID = BUSINESS_ID;
        public Stickers.Sticker sticker;
    }
}
