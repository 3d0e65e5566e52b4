/*
 * Sends a room text message once the sender's user info has loaded, picking the user whose userId
 * equals the stored userId. When useMessageEntity is set, it posts a MessageEntity with that
 * user's id, name, avatar, level and customInfo. Otherwise it posts a RoomMsgEvent with the text
 * and sends the text through TRTCVoiceRoom.sendRoomTextMsg, whose result LogActionCallback only
 * logs. If no user matches, nothing is posted or sent.
 */
package app.gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.room.bean.MessageEntity;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class SendTextMsgAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, kotlin.Unit> {
    public final String userId;
    public final boolean useMessageEntity;
    public final String text;
    public final TRTCVoiceRoom voiceRoom;

    public SendTextMsgAction(String userId, boolean useMessageEntity, String text, TRTCVoiceRoom voiceRoom) {
        super(1);
        this.userId = userId;
        this.useMessageEntity = useMessageEntity;
        this.text = text;
        this.voiceRoom = voiceRoom;
    }

    @Override
    public final kotlin.Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Object found;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(users, "it2");
        // The first match in list order wins; an empty list or no match yields null.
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
            String text = this.text;
            // Only the else branch reaches voiceRoom; the MessageEntity branch posts on EventBus
            // and does not call voiceRoom.
            if (this.useMessageEntity) {
                String senderId = userInfo.userId;
                // The id, name and avatar must all be non-null; a missing one throws here before
                // anything is posted.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(senderId, "it.userId");
                String userName = userInfo.userName;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userName, "it.userName");
                String userAvatar = userInfo.userAvatar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userAvatar, "it.userAvatar");
                EventBus.getDefault().post(new MessageEntity(0, senderId, userName, userAvatar, text, "", userInfo.userLevel, userInfo.customInfo));
            } else {
                // The event is posted before the send, so it goes out even when the send fails,
                // and that failure is only logged.
                EventBus.getDefault().post(new RoomMsgEvent(text, 0, null, null, userInfo, null, null, null, 0, null, false, 0, 0));
                this.voiceRoom.sendRoomTextMsg(text, new LogActionCallback());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
