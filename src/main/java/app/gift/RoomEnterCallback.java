/*
 * Handles the result of entering a voice room and does nothing unless appState.voiceRoom is set. A
 * message containing -10003 shows a toast and logs out, and one containing 6013 does not. Both of
 * these then pass the top activity to ActivityHandler.handle. Any other result, a null msg
 * included, is treated as entered. The entered path posts EnterRoomEvent, clears HnStoreClient's
 * items, and posts the system notice and the room notice as messages. It then loads the current
 * user's info so EnterRoomMsgAction can announce the entry, and finally calls enterRoomCallback.
 */
package app.gift;

import android.app.Activity;

import cn.hainanlexu.cjyy.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.star.cosmo.common.event.EnterRoomEvent;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.List;

import login.LoginManager;
import user.UserInfoLoader;
import helper.ActivityHandler;
import toast.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

public final class RoomEnterCallback implements TRTCVoiceRoomCallback.ActionCallback {

    public final AppState appState;

    /**
     * Invoked as (code, msg, null) and only on the entered path; the two failure paths never call
     * it.
     */
    public final kotlin.jvm.functions.Function3 enterRoomCallback;

    public RoomEnterCallback(AppState appState, kotlin.jvm.functions.Function3 enterRoomCallback) {
        this.appState = appState;
        this.enterRoomCallback = enterRoomCallback;
    }

    @Override
    public final void onCallback(int code, String msg) {
        AppState appState = this.appState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appState, "this$0");
        kotlin.jvm.functions.Function3 enterRoomCallback = this.enterRoomCallback;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterRoomCallback, "$enterRoomCallback");
        if (appState.voiceRoom != null) {
            // -10003 is checked before 6013, so a message containing both takes the logout path.
            if (msg != null && msg.contains("-10003")) {
                ToastUtils.show("登录失效，请重新登录");
                LoginManager.Companion.getInstance().logout();
            } else if (msg == null || !msg.contains("6013")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new EnterRoomEvent());
                HnStoreClient.getInstance().items.clear();
                com.blankj.utilcode.util.LogUtils.d("enterTRTCRoom", Integer.valueOf(code), msg);
                String systemNotice = StringUtils.getString(R.string.room_system_notice);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(systemNotice, "str");
                // The system notice is posted before the room's own notice, which fixes the order
                // in which the two events are delivered.
                org.greenrobot.eventbus.EventBus.getDefault().post(new RoomMsgEvent(systemNotice, 1, null, null, null, null, null, null, 0, null, false, 0, 0));
                org.greenrobot.eventbus.EventBus.getDefault().post(new RoomMsgEvent(appState.getRoomInfo().getNotice(), 3, null, null, null, null, null, null, 0, null, false, 0, 0));
                // The id is sent as a String.valueOf string, the same form EnterRoomMsgAction
                // compares against when it searches the result.
                List userIds = java.util.Collections.singletonList(String.valueOf(AppState.getUserId()));
                UserInfoLoader.instance.getUserInfo(userIds, new EnterRoomMsgAction(appState), false);
                enterRoomCallback.invoke(code, msg, null);
                return;
            }
            // Both the expired-login case and error 6013 end up here.
            Activity topActivity = ActivityUtils.getTopActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(topActivity, "getTopActivity()");
            ActivityHandler.handle(topActivity);
        }
    }
}
