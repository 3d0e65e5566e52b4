package room.dialog

import login.LoginManager
import toast.ToastUtils

/** SeatOwnerTask's body: the score of [dialog]'s seat (the logged-in user's) is cleared. */
suspend fun clearOwnSeatScore(dialog: SeatOwnerDialog) {
    val userId = LoginManager.getInstance().loginUserInfo?.userInfo?.user_id ?: 0
    val response = dialog.repository.clearSeatScore(dialog.roomInfo.room_id, dialog.seatIndex, userId)
    if (response != null && response.code == 200) {
        ToastUtils.show("已清除计数")
        dialog.dismiss()
    } else {
        ToastUtils.show(response?.msg)
    }
}
