/*
 * Fetches another user's info by id: the id goes into a JSON body built through the repository,
 * and the single response is emitted to the collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<BaseResponse<OtherUserInfo>>.otherUserInfo(userId: Int, repository: RoomApiHolder) {
    emit(repository.api.otherUserInfo(repository.body(JSONObject().apply {
        put("user_id", userId)
    })))
}
