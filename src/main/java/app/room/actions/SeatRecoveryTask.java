/*
 * Runnable that, when the shared session shows the user on a seat, logs this and takes the user
 * off that seat; otherwise it does nothing.
 */
package app.room.actions;

import app.gift.AppState;

public final class SeatRecoveryTask implements Runnable {
    @Override
    public final void run() {
        int seatId = GameRoomFragment.SEAT_ID_NONE;
        AppState.UserSessionState session = AppState.session;
        if (session.getSeatState().isOnSeat()) {
            com.blankj.utilcode.util.LogUtils.d("userOnSeat");
            session.getSeatState().leaveSeat();
        }
    }
}
