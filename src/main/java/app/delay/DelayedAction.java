package app.delay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.star.cosmo.room.ui.roombase.RoomBaseFragment;

import app.gift.AppState;

/**
 * Runs shortly after the room screen entered the voice room (kind 1 for the voice room, 4 for the
 * game room): the room's owner takes the owner's seat (seat 0, the big head), once the screen's
 * seat reset (500 ms after it was made), which would release it, has run.
 */
public final class DelayedAction implements Runnable {
    public final RoomBaseFragment fragment;
    public final int kind;

    public DelayedAction(RoomBaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (fragment.isAdded() && AppState.instance.isOwner() && !AppState.instance.isOnSeat()) {
                fragment.switchSeat(0);
            }
        }, Math.max(0, fragment.seatResetAt - SystemClock.uptimeMillis()));
    }
}
