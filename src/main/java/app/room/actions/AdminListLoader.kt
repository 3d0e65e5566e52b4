/*
 * Requests a room user list through the view model's repository and, on code 200, sets the session
 * user's admin flag from whether their id appears in that list, then publishes the flag and a copy
 * of the list to the view model.
 */
package app.room.actions

import app.gift.AppState
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

class AdminListLoader(private val viewModel: RoomBaseViewModel, private val roomId: Int) {
    suspend fun load() {
        val request =
            RoomUserListRequest(roomId, 1, 0, 100, viewModel.repository)
        viewModel.repository.request(request)
            .catch { exception ->
                exception.printStackTrace()
            }
            .collect {
                if (it.code == 200) {
                    val userInfo = AppState.userSession.userInfo
                    val userId = AppState.getUserId()
                    val data = it.data
                    val list = data?.list
                    if (list != null) {
                        // True if any entry matches the current user id, so ids [5, 9] with user 9
                        // give true; a null data or list skips all three updates.
                        val value = list.filter { user -> user.user_id == userId }.isNotEmpty()
                        userInfo.isAdmin = value
                        viewModel.loadingState.value = value
                        viewModel.onlineUsers.value = list.toList()
                    }
                } else {
                    LogUtils.e(it.msg, it.code)
                }
            }
    }
}
