package app.gift;

/**
 * The room's mic and speaker switches of the bottom bar, and the seat user picked as a gift's
 * receiver. The first argument of each call is left empty by every caller.
 */
public final class RoomMicManager {
    /** The name of the seat user picked last, or null. */
    public static String selectedUser;

    private RoomMicManager() {
    }

    /** isMic: the switch is the local mic (on opens it), else the room's sound (on plays it). */
    public static void setMicStatus(String userId, boolean isMic, boolean on) {
        if (isMic) {
            AppState.instance.setMicOn(on);
        } else {
            AppState.instance.setSpeakerOn(on);
        }
    }

    /** As setMicStatus, for the game rooms' bottom bar. */
    public static void setMic(String userId, boolean isMic, boolean on) {
        setMicStatus(userId, isMic, on);
    }

    /** Picks the seat user userName (the gift panel's receiver). */
    public static void selectUser(String userName, boolean multiple, boolean all) {
        selectedUser = userName;
    }
}
