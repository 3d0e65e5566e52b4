/*
 * Requests one page of a user's gift wall through a cold flow that emits the single response only
 * when it is collected.
 */
package app.init

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class GiftWallFetch(
    private val userId: Int,
    private val page: Int,
    private val repository: MainRepository
) {

    suspend operator fun invoke(): Flow<BaseResponse> = flow {
        val requestJson = JSONObject()
        requestJson.put("user_id", userId)
        requestJson.put("page", page)
        // Page size is fixed at 20, whatever page the caller asks for.
        requestJson.put("page_size", 20)
        emit(repository.api.giftWall(repository.body(requestJson)))
    }
}
