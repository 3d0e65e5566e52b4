/*
 * Callback interface whose one method, onRoomChanged, takes no arguments.
 */
package app.room.actions;

public interface RoomListener {
    void onRoomChanged();
}
