/*
 * Builds a partial settings body for one room and emits the update reply. Empty texts and negative
 * numbers mark fields that are left out of the JSON, so a caller passes "" or -1 for anything it
 * does not edit.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

/**
 * Emits the v1/room/updateRoomSetting reply: the room's settings as RoomCommonRepository.updateRoom
 * sends them (texts only when not empty, numbers only when not negative; the password always).
 */
internal class UpdateSettingRequest(
    private val roomId: Int,
    private val roomName: String,
    private val welcomeText: String,
    private val coverPath: String,
    private val bgPath: String,
    private val notice: String,
    private val password: String,
    private val roomCategoryId: Int,
    private val seatingType: Int,
    private val publicChatStatus: Int,
    private val seatScoreStatus: Int,
    private val hostSeatStatus: Int,
    private val ownerSeatStatus: Int,
    private val repository: RoomApiHolder,
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<*>>) {
        val json = JSONObject()
        json.put("room_id", roomId)
        if (roomName.isNotEmpty()) json.put("room_name", roomName)
        if (welcomeText.isNotEmpty()) json.put("welcome_text", welcomeText)
        if (coverPath.isNotEmpty()) json.put("cover_path", coverPath)
        if (bgPath.isNotEmpty()) json.put("bg_path", bgPath)
        if (notice.isNotEmpty()) json.put("notice", notice)
        // Unlike the texts above, the password is added unconditionally, so every call carries it.
        json.put("password", password)
        // Zero counts as a value here: a roomCategoryId of 0 is sent, while -1 is left out. The
        // five status and type fields below follow the same rule.
        if (roomCategoryId >= 0) json.put("room_category_id", roomCategoryId)
        if (seatingType >= 0) json.put("seating_type", seatingType)
        if (publicChatStatus >= 0) json.put("public_chat_status", publicChatStatus)
        if (seatScoreStatus >= 0) json.put("seat_score_status", seatScoreStatus)
        if (hostSeatStatus >= 0) json.put("host_seat_status", hostSeatStatus)
        if (ownerSeatStatus >= 0) json.put("owner_seat_status", ownerSeatStatus)
        collector.emit(repository.api.updateRoomSetting(repository.body(json)))
    }
}

/**
 * This overload goes through the generic request(), so the update runs on Dispatchers.IO.
 */
@Suppress("UNCHECKED_CAST")
internal fun RoomApiHolder.request(task: UpdateSettingRequest): Flow<BaseResponse<Any?>> =
    request { task(this as FlowCollector<BaseResponse<*>>) }
