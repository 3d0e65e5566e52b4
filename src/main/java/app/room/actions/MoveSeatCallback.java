package app.room.actions;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import toast.ToastUtils;

/**
 * The answer to a seated user's move to seat seatIndex (app.ui.ClickDispatcher kind 3, the big-head
 * seat's tap): a refused move shows why.
 */
public final class MoveSeatCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int seatIndex;

    public MoveSeatCallback(RoomBaseFragment fragment, int seatIndex) {
        this.fragment = fragment;
        this.seatIndex = seatIndex;
    }

    @Override
    public void onCallback(int code, String msg) {
        if (code != 0) {
            ToastUtils.show(msg);
        }
    }
}
