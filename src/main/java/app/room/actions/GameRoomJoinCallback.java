/*
 * Handles the result of a voice-room action for a game room. A nonzero code shows the message and
 * stops. Zero exits the current room through the view model, records the next room as pendingRoom
 * and finishes the host activity. The fragment, the start-room event and an id string are all
 * fixed at construction.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.GameRoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * Game-room twin of RoomJoinCallback; only a success leaves for the new room.
 */
public final class GameRoomJoinCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final GameRoomBaseFragment room;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public GameRoomJoinCallback(GameRoomBaseFragment gameRoomBaseFragment, StartRoomEvent startRoomEvent, String str) {
        this.room = gameRoomBaseFragment;
        this.roomEvent = startRoomEvent;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int i, String str) {
        GameRoomBaseFragment gameRoomBaseFragment = this.room;
        // These checks throw NullPointerException if any field was built from null, before
        // anything is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gameRoomBaseFragment, "this$0");
        StartRoomEvent startRoomEvent = this.roomEvent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startRoomEvent, "$roomEvent");
        String str2 = this.roomId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$it2");
        // The code and message are logged whatever the outcome.
        com.blankj.utilcode.util.LogUtils.i(i, str);
        if (i != 0) {
            // A failed leave keeps the user in this room.
            toast.ToastUtils.show(str);
            return;
        }
        // The exit runs first. pendingRoom is then stored as the pair (event's room id, stored id
        // string) before finish(), so it is already set while the activity tears down.
        gameRoomBaseFragment.getViewModel().exitRoom(gameRoomBaseFragment.getRoomId());
        gameRoomBaseFragment.pendingRoom = new kotlin.Pair<>(Integer.valueOf(startRoomEvent.getRoomId()), str2);
        Activity activity = gameRoomBaseFragment.getActivity();
        // getActivity is null once the fragment is detached. In that case nothing is finished, but
        // the exit and pendingRoom still stand.
        if (activity != null) {
            activity.finish();
        }
    }
}
