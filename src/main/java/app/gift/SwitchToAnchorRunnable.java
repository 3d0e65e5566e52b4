/*
 * Sets the local role to 1, starts the microphone and reports the state to any listener. This
 * happens only when canSwitchToAnchor allows it and the role is not already 1.
 */
package app.gift;

public final class SwitchToAnchorRunnable implements Runnable {
    public final AppState room;

    public SwitchToAnchorRunnable(AppState room) {
        this.room = room;
    }

    @Override
    public final void run() {
        AppState ra = this.room;
        if (ra.canSwitchToAnchor() && ra.roomState.role != 1) {
            ra.roomState.role = 1;
            ra.voiceRoom.startMicrophone();
            voiceroom.RoomListener listener = ra.listener;
            if (listener != null) listener.onMicStatusChanged(ra.roomState);
        }
    }
}
