/*
 * Runnable that VoiceRoomFragment's onCreate posts 500 ms later; it logs and resets the current
 * session's seat when isUserOnSeat reports the user seated.
 */
package app.room.actions;

import com.blankj.utilcode.util.LogUtils;

import app.gift.AppState;

public final class SeatResetTask implements Runnable {
    @Override
    public final void run() {
        int state = VoiceRoomFragment.INITIAL_STATE;
        AppState.UserSessionState userSession = AppState.userSession;
        if (userSession.current().isUserOnSeat()) {
            LogUtils.a("userOnSeat");
            userSession.current().resetSeat();
        }
    }
}
