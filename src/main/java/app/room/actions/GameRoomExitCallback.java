/*
 * Handles the reply to a game room leave request started by ExitRoomLambda. On code 0 it exits the
 * fragment's current room in the view model, saves the target pair as pendingExit and then
 * finishes the host activity.
 */
package app.room.actions;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import app.room.actions.GameRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * The result code is logged; only a success exits the room and finishes the activity.
 */
public final class GameRoomExitCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final GameRoomFragment fragment;
    public final int roomId;
    public final String it2;

    public GameRoomExitCallback(GameRoomFragment gameRoomFragment, int roomId, String it2) {
        this.fragment = gameRoomFragment;
        this.roomId = roomId;
        this.it2 = it2;
    }

    @Override
    public final void onCallback(int i, String str) {
        GameRoomFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        String it2 = this.it2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "$it2");
        LogUtils.e(i, str);
        if (i != 0) {
            // A failed leave keeps the user in this room.
            toast.ToastUtils.show(str);
            return;
        }
        this$0.viewModel().exitRoom(this$0.roomId());
        // roomId is the value given to this callback, not the roomId() used just above, so
        // pendingExit holds the pair ExitRoomLambda passed in.
        this$0.pendingExit = new kotlin.Pair<>(roomId, it2);
        Activity activity = this$0.getActivity();
        // A detached fragment has no activity; pendingExit is then still set, but nothing
        // finishes.
        if (activity != null) {
            activity.finish();
        }
    }
}
