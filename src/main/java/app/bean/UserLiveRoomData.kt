package app.bean

/**
 * The user's own room while it is open, else room_id 0.
 */
data class UserLiveRoomData(
    val room_id: Int = 0,
)
