/*
 * Requests one page of visit logs with a caller-chosen page and size, returning a cold flow that
 * sends the request and emits its single response only when collected.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class VisitLogFetch(
    private val page: Int,
    private val pageSize: Int,
    private val repository: RelationshipApiProvider
) {

    suspend operator fun invoke(): Flow<BaseResponse<*>> = flow {
        val requestJson = JSONObject()
        requestJson.put("page", page)
        requestJson.put("size", pageSize)
        emit(repository.api.listVisitLogs(repository.body(requestJson)))
    }
}
