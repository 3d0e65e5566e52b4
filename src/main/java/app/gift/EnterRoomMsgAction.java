package app.gift;

import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Acts only on the fetched entry whose userId equals the current user's id, compared as text.
 */
public final class EnterRoomMsgAction extends mm.l_2 implements lm.l_2<List<? extends TRTCVoiceRoomDef.UserInfo>, yl.n_2> {

    public final AppState appState;

    public EnterRoomMsgAction(AppState appState) {
        super(1);
        this.appState = appState;
    }

    @Override
    public final yl.n_2 invoke(List<? extends TRTCVoiceRoomDef.UserInfo> users) {
        Object found;
        mm.k_2.f(users, "users");
        Iterator<? extends TRTCVoiceRoomDef.UserInfo> it = users.iterator();
        while (true) {
            if (!it.hasNext()) {
                // If there is no match, found stays null and nothing is posted.
                found = null;
                break;
            }
            TRTCVoiceRoomDef.UserInfo next = it.next();
            String userId = next.userId;
            this.appState.getClass();
            if (mm.k_2.a(userId, String.valueOf(AppState.getUserId()))) {
                found = next;
                break;
            }
        }
        TRTCVoiceRoomDef.UserInfo userInfo = (TRTCVoiceRoomDef.UserInfo) found;
        if (userInfo != null) {
            HashMap customInfo = userInfo.customInfo;
            String profile = customInfo != null ? ExtraFunctionKt.getStringFromByte(customInfo, "profile") : null;
            // The profile check here gates only the chat notice. The effect below is decided
            // separately.
            if (!ExtraFunctionKt.isHideEnterRoom(profile)) {
                xo.b_2.b().e(new RoomMsgEvent("", 4, null, null, userInfo, null, null, null, 0, null, false, 0, 0, 8172, null));
            }
            AppState appState = this.appState;
            // skipEnterEffect is one-shot: it suppresses a single effect and is reset here.
            if (appState.skipEnterEffect) {
                appState.skipEnterEffect = false;
            } else {
                AppState.showEnterEffect(appState, userInfo, profile);
            }
        }
        return yl.n_2.a;
    }
}
