/*
 * Loads a charm board through the repository and posts up to the first three receivers, together
 * with a room id, as a TopThree on the view model's topThree LiveData. A non-200 code shows the
 * response message as a toast. Flow errors are only printed.
 */
package app.room.actions

import toast.ToastUtils
import com.star.cosmo.room.bean.signalling.TopThree
import com.star.cosmo.room.bean.signalling.TopThree.CharmUser
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

internal suspend fun RoomBaseViewModel.charm(type: Int) {
    repository.request { CharmBoardJob(1, type, 2, repository).invoke(this) }
        .catch { it.printStackTrace() }
        .collect {
            if (it.code == 200) {
                val data = it.data
                if (data != null && data.size > 0) {
                    // This keeps at most three entries: 5 entries give 3, and 2 entries give 2.
                    val size = if (data.size > 2) 3 else data.size
                    val list = data.subList(0, size)
                    val users = ArrayList<CharmUser>()
                    var room = 0
                    for (charmBeanItem in list) {
                        val receiverUserInfo = charmBeanItem.receiver_user_info
                        users.add(
                            CharmUser(
                                receiverUserInfo.avatar,
                                receiverUserInfo.nickname,
                                receiverUserInfo.user_id,
                                receiverUserInfo.user_number
                            )
                        )
                        // room ends up holding the room_id of the last kept entry.
                        room = charmBeanItem.room_id
                    }
                    // Nothing is posted when that room_id is zero or negative, even if users were
                    // collected.
                    if (room > 0) {
                        val topThree = TopThree(users, room)
                        this@charm.topThree.postValue(topThree)
                    }
                }
            } else {
                ToastUtils.show(it.msg)
            }
        }
}
