/*
 * Applies one user's microphone mute state. If a listener is set, it first receives the raw
 * change. Then either the own seat is updated and re-sent as the big head, or, for any other user,
 * the matching seats in the list are updated and the whole list is re-sent.
 */
package app.gift;

import android.util.Log;

import com.star.cosmo.room.bean.SeatBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import voiceroom.RoomListener;

public final class MicMuteChangeRunnable implements Runnable {
    public final AppState room;
    public final String userId;
    public final boolean muted;

    public MicMuteChangeRunnable(AppState room, String userId, boolean muted) {
        this.room = room;
        this.userId = userId;
        this.muted = muted;
    }

    @Override
    public final void run() {
        AppState ra = this.room;
        RoomListener listener = ra.listener;
        if (listener != null) listener.onUserMicrophoneMute(this.userId, this.muted);
        // When the id matches the own seat, the seat list is neither changed nor re-sent.
        if (Intrinsics.areEqual(this.userId, ra.mySeat.getUserId())) {
            ra.mySeat.setUserMute(this.muted);
            RoomListener listener2 = ra.listener;
            if (listener2 != null) listener2.updateBigHead(ra.mySeat);
        } else {
            List<SeatBean> seats = ra.seats;
            // Every seat with a matching user id is updated, not just the first.
            for (int i = 0; i < seats.size(); i++) {
                if (Intrinsics.areEqual(seats.get(i).getUserId(), this.userId)) {
                    seats.get(i).setUserMute(this.muted);
                }
            }
            ra.seats = seats;
            RoomListener listener3 = ra.listener;
            if (listener3 != null) listener3.onSeatListChanged(ra.seats);
            Log.i("oooooo", "onUserMicrophoneMute");
        }
    }
}
