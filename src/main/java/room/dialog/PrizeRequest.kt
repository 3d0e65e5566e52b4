/*
 * Sends its stored JSON body to the wish coin prize endpoint when invoked, bypassing
 * executeRequest; a null api gives null.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.Prize
import org.json.JSONObject

class PrizeRequest(private val repository: RoomCommonRepository, private val body: JSONObject) {
    suspend operator fun invoke(): BaseResponse<Prize>? {
        return repository.api?.getWishCoinPrize(RoomCommonRepository.createJsonBody(body))
    }
}
