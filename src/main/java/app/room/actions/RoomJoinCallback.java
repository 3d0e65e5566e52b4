/*
 * Result handler for a voice-room action started from a base room fragment. On code 0 it exits the
 * current room, stores the event's room id with the given id string as pendingRoom, and finishes
 * the activity. On any other code it shows the message and changes nothing else.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.RoomBaseFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * Runs on the join result; the code and message are logged, and only a success leaves for the new
 * room.
 */
public final class RoomJoinCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final RoomBaseFragment room;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public RoomJoinCallback(RoomBaseFragment roomBaseFragment, StartRoomEvent startRoomEvent, String str) {
        this.room = roomBaseFragment;
        this.roomEvent = startRoomEvent;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int i, String str) {
        RoomBaseFragment roomBaseFragment = this.room;
        // These null checks throw NullPointerException before logging if any field was built from
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomBaseFragment, "this$0");
        StartRoomEvent startRoomEvent = this.roomEvent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startRoomEvent, "$roomEvent");
        String str2 = this.roomId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$it2");
        com.blankj.utilcode.util.LogUtils.i(i, str);
        if (i != 0) {
            // A failed leave keeps the user in this room.
            toast.ToastUtils.show(str);
            return;
        }
        // The exit comes before the pendingRoom assignment, and both happen before finish(), so
        // the pair (event room id, id string) is set by teardown.
        roomBaseFragment.getViewModel().exitRoom(roomBaseFragment.getRoomId());
        roomBaseFragment.pendingRoom = new kotlin.Pair<>(Integer.valueOf(startRoomEvent.getRoomId()), str2);
        Activity activity = roomBaseFragment.getActivity();
        // getActivity is null once the fragment is detached; the exit and pendingRoom still apply,
        // but no activity is finished.
        if (activity != null) {
            activity.finish();
        }
    }
}
