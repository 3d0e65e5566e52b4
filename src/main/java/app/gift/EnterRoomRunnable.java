/*
 * Sends the room's own seat, then the full seat list, to the listener; each call is skipped when
 * no listener is set, and the field is read again before each call.
 */
package app.gift;

import android.util.Log;

import voiceroom.RoomListener;

public final class EnterRoomRunnable implements Runnable {
    public final AppState room;

    public EnterRoomRunnable(AppState room) {
        this.room = room;
    }

    @Override
    public final void run() {
        AppState ra = this.room;
        RoomListener listener = ra.listener;
        if (listener != null) listener.updateBigHead(ra.mySeat);
        RoomListener listener2 = ra.listener;
        if (listener2 != null) listener2.onSeatListChanged(ra.seats);
        Log.i("oooooo", "tryEnterRoom");
    }
}
