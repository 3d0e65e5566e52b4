/*
 * The entry runs as a single chain. invoke builds the JSON body, emits the enterRoom reply through
 * the repository's request flow, and turns any failure into a log line and a toast. On a good
 * reply it stores roomId and roomInfo on the view model and makes it AppState's listener. The
 * voice room entry's callback then starts both loads.
 */
package api

import app.gift.AppState
import app.room.actions.AdminListLoader
import app.room.actions.request
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import org.json.JSONObject
import toast.ToastUtils

/**
 * Enters room roomId: v1/room/enterRoom (with the password and the other values that are set:
 * strings non-empty, numbers not -1), then the voice room through AppState, whose events then go
 * to the view model. On entry the seat scores and the admins are loaded. A refused entry shows the
 * server's message.
 */
class EnterRoomContinuation(
    private val viewModel: RoomBaseViewModel,
    private val roomId: Int,
    private val password: String,
    private val inviteCode: String,
    private val source: String,
    private val sourceId: String,
    private val latitude: String,
    private val longitude: String,
    private val seatIndex: Int,
    private val intimacy: Int,
    private val micStatus: Int,
    private val gender: Int,
    private val age: Int,
    private val level: Int,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        repository.request {
            val json = JSONObject()
            json.put("room_id", roomId)
            listOf("password" to password, "invite_code" to inviteCode, "source" to source, "source_id" to sourceId,
                "latitude" to latitude, "longitude" to longitude).forEach { (key, value) -> if (value.isNotEmpty()) json.put(key, value) }
            listOf("seat_index" to seatIndex, "intimacy" to intimacy, "mic_status" to micStatus, "gender" to gender,
                "age" to age, "level" to level).forEach { (key, value) -> if (value != -1) json.put(key, value) }
            emit(repository.api.enterRoom(repository.body(json)))
        }.catch {
            // An error in the request is printed, logged under the view model's class name and
            // toasted, using the exception's own text when its message is null. No entry follows.
            it.printStackTrace()
            LogUtils.e(RoomBaseViewModel::class.java.name, it.message.toString())
            ToastUtils.show(it.message ?: it.toString())
        }.collect {
            val room = it.data
            // A reply with a non-200 code or no data stops here, so roomId, roomInfo and the
            // AppState listener keep their earlier values.
            if (it.code != 200 || room == null) {
                ToastUtils.show(it.msg)
                return@collect
            }
            viewModel.roomId = roomId
            viewModel.roomInfo.value = room
            // The listener is set before enterRoom is called, so the view model is the listener
            // from the start of entry.
            AppState.instance.listener = viewModel
            AppState.instance.enterRoom(room) { code, msg, _ ->
                LogUtils.d("enterRoom", code, msg)
                // Both loads run inside enterRoom's callback whatever code it reports. The admin
                // list needs a coroutine, so it is launched in the view model's scope.
                viewModel.getSeatUserScoreList(roomId)
                viewModel.viewModelScope.launch { AdminListLoader(viewModel, roomId).load() }
            }
        }
    }
}
