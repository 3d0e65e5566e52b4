package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CpConfBean
import org.json.JSONObject

/**
 * The CP kinds of the seat relations (v1/room/getCpConf), as the list MicRelationDialog keeps;
 * null when the repository has no api.
 */
suspend fun RoomCommonRepositoryCpConfJob(
    outer: RoomCommonRepository,
    jsonObject: JSONObject
): BaseResponse<List<CpConfBean.CpConfBeanItem>>? {
    val response = outer.api?.getCpConf(RoomCommonRepository.createJsonBody(jsonObject)) as BaseResponse<CpConfBean>?
    return response?.let { BaseResponse(it.code, it.msg, it.data?.list) }
}
