/*
 * Handles the result of a voice-room action for a party room opened from a party list entry. A
 * nonzero code shows the message and stops. Zero exits the current room, stores the entry's
 * room_id with the given id string as pendingRoom, and finishes the host activity.
 */
package app.room.actions;

import android.app.Activity;

import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.ui.roombase.PartyRoomFragment;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

public final class PartyRoomJoinCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final PartyRoomFragment room;
    public final PartyListBean.Room partyRoom;
    public final String roomId;

    public PartyRoomJoinCallback(PartyRoomFragment partyRoomFragment, PartyListBean.Room room, String str) {
        this.room = partyRoomFragment;
        this.partyRoom = room;
        this.roomId = str;
    }

    @Override
    public final void onCallback(int i, String str) {
        PartyRoomFragment partyRoomFragment = this.room;
        // These checks throw NullPointerException if any field was built from null, before the
        // result is logged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partyRoomFragment, "this$0");
        PartyListBean.Room room = this.partyRoom;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(room, "$room");
        String str2 = this.roomId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$it2");
        // The code and message are logged for both outcomes.
        com.blankj.utilcode.util.LogUtils.i(i, str);
        if (i != 0) {
            // A failed leave keeps the user in this room.
            toast.ToastUtils.show(str);
            return;
        }
        // The exit comes first. pendingRoom is then set as (entry's room_id, stored id string)
        // before finish(), so it is in place during teardown.
        partyRoomFragment.getViewModel().exitRoom(partyRoomFragment.getRoomId());
        partyRoomFragment.pendingRoom = new kotlin.Pair<>(Integer.valueOf(room.getRoom_id()), str2);
        // A detached fragment has no activity. The exit and pendingRoom still take effect, but
        // nothing is finished.
        Activity activity = partyRoomFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
