/*
 * Requests one page of guest logs, sending page and size as given; the returned cold flow performs
 * the call and emits its single response only when collected.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

class VisitorsFetch(
    private val page: Int,
    private val pageSize: Int,
    private val repository: RelationshipApiProvider
) {

    suspend operator fun invoke(): Flow<BaseResponse<*>> = flow {
        val requestJson = JSONObject()
        requestJson.put("page", page)
        requestJson.put("size", pageSize)
        emit(repository.api.listGuestLogs(repository.body(requestJson)))
    }
}
