/*
 * Sends board type, room id and time period as a JSON body to the holder's charm rank endpoint and
 * emits the one response to the collector.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class CharmBoardJob(
    private val boardType: Int,
    private val roomId: Int,
    private val timePeriod: Int,
    private val api: RoomApiHolder,
) {
    suspend fun invoke(collector: FlowCollector<BaseResponse<com.star.cosmo.room.bean.CharmBean>>) {
        val map = JSONObject()
        map.put("board_type", boardType)
        map.put("room_id", roomId)
        map.put("time_period", timePeriod)
        val response = api.api.getCharmRank(api.body(map))
        collector.emit(response)
    }
}
