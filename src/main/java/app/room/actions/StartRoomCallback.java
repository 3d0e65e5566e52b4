/*
 * Finishes a move from a party room to the room named by a StartRoomEvent once the leave request
 * replies. On code 0 it exits the fragment's current room in the view model, stores the event's
 * room id with the given string as pendingExit, and only then finishes the activity. Any other
 * code only shows the message.
 */
package app.room.actions;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.star.cosmo.common.event.StartRoomEvent;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * On success it exits the current room and finishes the activity; the code is logged.
 */
public final class StartRoomCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PartyRoomFragment fragment;
    public final StartRoomEvent roomEvent;
    public final String roomId;

    public StartRoomCallback(PartyRoomFragment partyRoomFragment, StartRoomEvent startRoomEvent, String str) {
        this.fragment = partyRoomFragment;
        this.roomEvent = startRoomEvent;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int i, String str) {
        PartyRoomFragment this$0 = this.fragment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        StartRoomEvent roomEvent = this.roomEvent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomEvent, "$roomEvent");
        String it2 = this.roomId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "$it2");
        LogUtils.e(i, str);
        if (i != 0) {
            // A failed leave keeps the user in this room.
            toast.ToastUtils.show(str);
            return;
        }
        this$0.viewModel().exitRoom(this$0.roomId());
        // The pair's first value comes from the event, not from the roomId() used for the exit
        // above; roomId here is the string this callback was given.
        this$0.pendingExit = new kotlin.Pair<>(roomEvent.getRoomId(), it2);
        Activity activity = this$0.getActivity();
        // A detached fragment has no activity; pendingExit is then set, but nothing finishes.
        if (activity != null) {
            activity.finish();
        }
    }
}
