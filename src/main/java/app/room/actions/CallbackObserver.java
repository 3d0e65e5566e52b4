package app.room.actions;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * ExitRoomHandler's leave of the voice room (the room screen's twin of GameRoomExitCallback): the
 * code is logged; only a success leaves the room on the server and closes the screen, which then
 * opens room roomId (pendingExit).
 */
public final class CallbackObserver implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment fragment;
    public final int roomId;
    public final String it2;

    public CallbackObserver(RoomBaseFragment fragment, int roomId, String it2) {
        this.fragment = fragment;
        this.roomId = roomId;
        this.it2 = it2;
    }

    @Override
    public final void onCallback(int i, String str) {
        LogUtils.e(i, str);
        if (i != 0) {
            // A failed leave keeps the user in this room.
            toast.ToastUtils.show(str);
            return;
        }
        fragment.viewModel().exitRoom(fragment.roomId());
        fragment.pendingExit = new kotlin.Pair<>(roomId, it2);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
