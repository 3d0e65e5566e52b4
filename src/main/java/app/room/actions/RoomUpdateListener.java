/*
 * Callback interface whose one method, onRoomUpdate, takes no arguments.
 */
package app.room.actions;

public interface RoomUpdateListener {
    void onRoomUpdate();
}
