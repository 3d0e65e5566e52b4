package com.star.cosmo.room.bean;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;

/**
 * One message of a chat list: the sender (as the voice room knows users) and what was said. Type 0
 * is a text (msg), 9 a sticker (giftUrl holds the sticker's id).
 */
public class MessageEntity extends TRTCVoiceRoomDef.UserInfo {
    public int type;
    public String msg;
    public String giftUrl;

    public MessageEntity(int type, String userId, String userName, String userAvatar, String msg, String giftUrl, int userLevel, HashMap<String, byte[]> customInfo) {
        this.type = type;
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.msg = msg;
        this.giftUrl = giftUrl;
        this.userLevel = userLevel;
        this.customInfo = customInfo;
    }
}
