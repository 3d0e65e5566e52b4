/*
 * Sends params as a JSON body to the getEnterBanner endpoint and returns a typed banner response,
 * or null when the repository has no api.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.RoomBanner
import org.json.JSONObject

class GetEnterBannerLambda (private val repository: RoomCommonRepository, private val params: JSONObject){
    suspend operator fun invoke(): BaseResponse<RoomBanner>? {
        return repository.api?.getEnterBanner(RoomCommonRepository.createJsonBody(params))
    }
}
