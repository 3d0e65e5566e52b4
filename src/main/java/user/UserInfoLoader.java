package user;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;

import java.util.ArrayList;
import java.util.List;

import base.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The voice room's profiles of users (name, avatar, level and the custom profile), by user id. The
 * callback hears the users found, an empty list when the lookup fails.
 */
public final class UserInfoLoader {
    public static final UserInfoLoader instance = new UserInfoLoader();
    public static final Companion Companion = new Companion();

    private UserInfoLoader() {
    }

    /** needRefresh is passed by the callers that want the server's copy; the voice room has only one. */
    public void getUserInfo(List<String> userIds, Function1<? super List<? extends TRTCVoiceRoomDef.UserInfo>, Unit> callback, boolean needRefresh) {
        TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext()).getUserInfoList(userIds, (code, msg, list) -> {
            callback.invoke(code == 0 && list != null ? list : new ArrayList<>());
        });
    }

    public static final class Companion {
        public UserInfoLoader getInstance() {
            return instance;
        }
    }
}
