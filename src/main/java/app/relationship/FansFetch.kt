package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONObject

/**
 * One page of the user's fans, sent to listFans, once per collection.
 */
class FansFetch(
    private val page: Int,
    private val pageSize: Int,
    private val repository: RelationshipApiProvider
) {

    suspend operator fun invoke(): Flow<BaseResponse<*>> = flow {
        val requestJson = JSONObject()
        requestJson.put("page", page)
        requestJson.put("size", pageSize)
        emit(repository.api.listFans(repository.body(requestJson)))
    }
}
