/*
 * Sends a sticker message once the sender's user info has loaded, matching the user by userId as
 * SendTextMsgAction does. With useMessageEntity, it posts a MessageEntity with an empty string
 * where SendTextMsgAction passes the text and the sticker id where it passes an empty string.
 * Otherwise it posts a RoomMsgEvent with the sticker url and sends customJson as a custom room
 * message with the command "sticker". If no user matches, nothing happens.
 */
package app.gift;

import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

public final class StickerMsgAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, kotlin.Unit> {
    public final String userId;
    public final boolean useMessageEntity;
    public final Stickers.Sticker sticker;
    public final TRTCVoiceRoom voiceRoom;
    /**
     * Supplied by the caller and sent verbatim through toString; nothing here checks it against
     * sticker.
     */
    public final JSONObject customJson;

    public StickerMsgAction(String userId, boolean useMessageEntity, Stickers.Sticker sticker, TRTCVoiceRoom voiceRoom, JSONObject customJson) {
        super(1);
        this.userId = userId;
        this.useMessageEntity = useMessageEntity;
        this.sticker = sticker;
        this.voiceRoom = voiceRoom;
        this.customJson = customJson;
    }

    @Override
    public final kotlin.Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Object found;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(users, "it2");
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            TRTCVoiceRoomDef.UserInfo next = it.next();
            if (kotlin.jvm.internal.Intrinsics.areEqual(next.userId, this.userId)) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) found;
        if (userInfo != null) {
            // The stored userId serves as the sender id; the search above guarantees it equals the
            // matched userInfo.userId.
            String userId = this.userId;
            boolean useMessageEntity = this.useMessageEntity;
            Stickers.Sticker sticker = this.sticker;
            if (useMessageEntity) {
                String userName = userInfo.userName;
                // The name and avatar must be non-null, or this throws before anything is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userName, "it.userName");
                String userAvatar = userInfo.userAvatar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userAvatar, "it.userAvatar");
                // The sticker id goes out as text, so an id of 7 is sent as "7".
                EventBus.getDefault().post(new MessageEntity(9, userId, userName, userAvatar, "", String.valueOf(sticker.getId()), userInfo.userLevel, userInfo.customInfo));
            } else {
                EventBus.getDefault().post(new RoomMsgEvent("", 9, sticker.getUrl(), null, userInfo, null, null, null, 0, null, false, 0, 0));
                // The local event has already been posted, and LogActionCallback only logs the
                // result of the custom message.
                this.voiceRoom.sendRoomCustomMsg(this.customJson.toString(), "sticker", new LogActionCallback());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
