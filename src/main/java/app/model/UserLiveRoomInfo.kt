package app.model

/**
 * Reply of /v1/room/getUserIsLiveRoom; its fields come with the screens that read them.
 */
class UserLiveRoomInfo
