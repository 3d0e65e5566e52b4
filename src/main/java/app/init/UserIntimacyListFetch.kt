/*
 * Fetches the intimacy list of the given user id; the body holds only user_id and is sent once the
 * returned cold flow is collected.
 */
package app.init

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class UserIntimacyListFetch(
    private val userId: Int,
    private val repository: MainRepository
) {

    suspend operator fun invoke(): Flow<BaseResponse> = flow {
        val requestJson = JSONObject()
        requestJson.put("user_id", userId)
        emit(repository.api.getUserIntimacyList(repository.body(requestJson)))
    }
}
