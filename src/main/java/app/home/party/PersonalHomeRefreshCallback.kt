package app.home.party

import com.alibaba.android.arouter.launcher.ARouter

/**
 * What RoomManager.enterRoom tells once the room entered last is left: on a non-empty answer the
 * room's screen opens on roomId.
 */
class PersonalHomeRefreshCallback(private val roomId: Int) : (String) -> Unit {
    override fun invoke(answer: String) {
        if (answer.isNotEmpty()) {
            ARouter.getInstance().build("/module_room/RoomCommonActivity").withInt("extraRoomId", roomId).navigation()
        }
    }
}
