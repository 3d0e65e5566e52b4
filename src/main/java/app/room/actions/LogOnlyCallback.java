/*
 * Action callback that logs the code and message under the RoomBaseFragment tag, then sets the
 * current session's seat status to 0 and seat role to 3 whatever the code.
 */
package app.room.actions;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import app.gift.AppState;

public final class LogOnlyCallback implements TRTCVoiceRoomCallback.ActionCallback {
    @Override
    public final void onCallback(int i, String str) {
        int i2 = RoomBaseFragment.ROOM_STATE;
        LogUtils.e("RoomBaseFragment", i + " " + str);
        AppState.UserSessionState userSessionState = AppState.userSession;
        userSessionState.current().seatInfo.seatStatus = 0;
        userSessionState.current().seatInfo.seatRole = 3;
    }
}
