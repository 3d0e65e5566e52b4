package app.gift;

import android.util.Log;

public final class EnterRoomRunnable implements Runnable {
    public final AppState room;

    public EnterRoomRunnable(AppState room) {
        this.room = room;
    }

    @Override
    public final void run() {
        // The local seat is sent before the seat list. Each call is skipped while no listener is
        // set.
        AppState ra = this.room;
        RoomEventListener listener = ra.listener;
        if (listener != null) listener.onMySeatChanged(ra.mySeat);
        RoomEventListener listener2 = ra.listener;
        if (listener2 != null) listener2.onSeatsChanged(ra.seats);
        Log.i("oooooo", "tryEnterRoom");
    }
}
