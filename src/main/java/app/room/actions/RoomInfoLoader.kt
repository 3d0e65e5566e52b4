/*
 * Fetches one room's info through the view model's api holder and posts the response data to
 * roomInfoLiveData.
 */
package app.room.actions

import com.star.cosmo.room.ui.roombase.RoomCommonViewModel
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import toast.ToastUtils

internal class RoomInfoLoader(
    private val viewModel: RoomCommonViewModel,
    private val roomId: Int
) {
    suspend fun load() {
        viewModel.apiHolder.request {
            val jSONObject = JSONObject()
            jSONObject.put("room_id", roomId)
            val res = viewModel.apiHolder.api.getRoomInfo(viewModel.apiHolder.body(jSONObject))
            emit(res)
        }.catch {
            it.printStackTrace()
            ToastUtils.showToast(it.message.toString())
        }.collect {
            viewModel.roomInfoLiveData.postValue(it.data!!)
        }
    }
}
