/*
 * Builds the JSON bodies for the two admin calls and posts them through a Retrofit interface
 * created once from the injected entry point. managers lists the users of ADMIN_GROUP one page at
 * a time. removeManager sends is_set_admin 0 for one user. Both return the server's BaseResponse
 * unchecked, so callers must test its code.
 */
package manager

import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import com.star.cosmo.room.bean.ManagerSettingPage
import di.NetworkEntryPoint
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

/** The admins of a room: one page of them, and taking a user's admin role away. */
class ManagerSettingRepository(entryPoint: NetworkEntryPoint) : BaseRepository() {
    private val api: ManagerSettingApi = entryPoint.retrofit().create(ManagerSettingApi::class.java)

    suspend fun managers(roomId: Int, page: Int, pageSize: Int): BaseResponse<ManagerSettingPage> =
        api.getRoomUserList(body(JSONObject().put("room_id", roomId).put("user_group", ADMIN_GROUP).put("page", page).put("page_size", pageSize)))

    suspend fun removeManager(roomId: Int, userId: Int): BaseResponse<Empty> =
        api.setRoomAdmin(body(JSONObject().put("room_id", roomId).put("to_user_id", userId).put("is_set_admin", 0)))

    companion object {
        /** The user group of a room's admins. */
        const val ADMIN_GROUP = 1
        // LoadManagersBlock turns load-more off once a page comes back with fewer than this many
        // admins. For example, a 20-item page keeps it on, and a 7-item page ends the list.
        const val PAGE_SIZE = 20
    }
}

interface ManagerSettingApi {
    @POST("v1/room/getRoomUserList")
    suspend fun getRoomUserList(@Body body: RequestBody): BaseResponse<ManagerSettingPage>

    @POST("v1/room/setRoomAdmin")
    suspend fun setRoomAdmin(@Body body: RequestBody): BaseResponse<Empty>
}
