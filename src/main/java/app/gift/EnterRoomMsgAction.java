/*
 * Handles the user list returned after entering a room. It finds the entry whose userId equals the
 * string form of AppState.getUserId() and reads that user's profile from customInfo. Unless
 * isHideEnterRoom says to hide it, it posts an entry message on EventBus. It then either shows the
 * enter effect through AppState.showEnterEffect or, when skipEnterEffect is set, clears the flag
 * and shows nothing. RoomEnterCallback builds this action and hands it to UserInfoLoader.
 */
package app.gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EnterRoomMsgAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<List<? extends TRTCVoiceRoomDef.UserInfo>, kotlin.Unit> {

    public final AppState appState;

    public EnterRoomMsgAction(AppState appState) {
        super(1);
        this.appState = appState;
    }

    @Override
    public final kotlin.Unit invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Object found;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(users, "users");
        // The first match in list order wins; an empty list or no match leaves found null, and the
        // method then does nothing.
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            TRTCVoiceRoomDef.UserInfo next = it.next();
            String userId = next.userId;
            this.appState.getClass();
            // The comparison is between strings, so a numeric id of 42 matches only a userId of
            // exactly "42".
            if (kotlin.jvm.internal.Intrinsics.areEqual(userId, String.valueOf(AppState.getUserId()))) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) found;
        if (userInfo != null) {
            HashMap customInfo = userInfo.customInfo;
            String profile = customInfo != null ? ExtraFunctionKt.getStringFromByte(customInfo, "profile") : null;
            if (!ExtraFunctionKt.isHideEnterRoom(profile)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new RoomMsgEvent("", 4, null, null, userInfo, null, null, null, 0, null, false, 0, 0));
            }
            AppState appState = this.appState;
            // skipEnterEffect suppresses a single effect and is reset at once, so the next entry
            // shows its effect again.
            if (appState.skipEnterEffect) {
                appState.skipEnterEffect = false;
            } else {
                AppState.showEnterEffect(appState, userInfo, profile);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
