/*
 * Sends params as a JSON body to the setOrderStatus endpoint and returns null when the repository
 * has no api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import org.json.JSONObject

class SetOrderStatusLambda (private val repository: RoomCommonRepository, private val params: JSONObject ){
    suspend operator fun invoke(): BaseResponse<*>? {
        return repository.api?.setOrderStatus(RoomCommonRepository.createJsonBody(params))
    }
}
