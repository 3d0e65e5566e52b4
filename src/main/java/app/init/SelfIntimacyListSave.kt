/*
 * Saves the caller's intimacy list by turning each relationship into a user and relation entry,
 * sending them all under one "list" field and emitting the single response when collected.
 */
package app.init

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.Relationships
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

class SelfIntimacyListSave(
    private val relationships: List<Relationships.Relationship>,
    private val repository: MainRepository
) {
    suspend operator fun invoke(): Flow<BaseResponse> = flow {
        val json = JSONObject()
        val data = JSONArray()

        relationships.forEach {
            data.put(
                JSONObject().apply {
                    put("user_id", it.user_id)
                    put("relation_id", it.relation_id)
                    // Every entry gets the same sort value of 1, and an empty relationship list
                    // sends an empty array.
                    put("sort", 1)
                }
            )
        }
        json.put("list", data)
        emit(repository.api.setSelfIntimacyList(repository.body(json)))
    }
}
