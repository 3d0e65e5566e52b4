/*
 * Fetches the caller's own intimacy list by sending an empty JSON body through a cold flow that
 * emits the one response.
 */
package app.init

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class SelfIntimacyListFetch(
    private val repository: MainRepository
) {

    suspend operator fun invoke(): Flow<BaseResponse> = flow {
        val requestJson = JSONObject()
        emit(repository.api.getSelfIntimacyList(repository.body(requestJson)))
    }
}
