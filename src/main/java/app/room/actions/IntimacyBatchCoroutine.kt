/*
 * Fetches intimacy data for the given user ids and posts the response data to batchUserRelation
 * only when the code is 200. Other codes change nothing, and flow errors are printed and logged.
 */
package app.room.actions

import androidx.lifecycle.MutableLiveData
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

/**
 * 批量获取用户亲密值列表
 */
internal suspend fun RoomBaseViewModel.batchGetUserIntimacyList(userIds: List<Int>) {
    repository.request { BatchIntimacyJob(userIds, repository).invoke(this) }
        .catch {
            it.printStackTrace()
            // A null message is logged as the text "null".
            com.blankj.utilcode.util.LogUtils.e("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", it.message.toString())
        }.collect {
            if (it.code == 200) {
                (batchUserRelation as MutableLiveData<Any?>).postValue(it.data)
            }
        }
}
