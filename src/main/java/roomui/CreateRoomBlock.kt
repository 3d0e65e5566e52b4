package roomui

import app.repository.BaseRepository
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.bean.RoomBgBeanItem
import com.star.cosmo.room.ui.create.CreateRoomViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import toast.ToastUtils
import kotlin.coroutines.Continuation

/**
 * Sends the create-room form (v1/room/createRoom). Kind 1 is CreateRoomFragment's button, which
 * hands over its background list: with no background chosen the first one is taken. Kind 2 is
 * CreateRoomPageFragment's, which has no backgrounds. The new room's id goes to createdRoomId.
 */
class CreateRoomBlock(
    private val viewModel: CreateRoomViewModel,
    private val kind: Int,
    private val backgrounds: List<*>?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val background = if (kind == 1) {
            viewModel.backgroundUrl.value ?: (backgrounds?.firstOrNull() as? RoomBgBeanItem)?.path ?: ""
        } else ""
        val body = JSONObject()
            .put("room_name", viewModel.roomName.trim())
            .put("room_cover", viewModel.coverUrl.value ?: "")
            .put("room_bg", background)
            .put("notice", viewModel.notice)
            .put("category_id", viewModel.categoryId.value ?: 1)
        val response = executeRequest { viewModel.api.createRoom(BaseRepository().body(body)) }
        if (response?.code == 200 && response.data != null) {
            viewModel.createdRoomId.value = response.data!!.room_id
        } else {
            ToastUtils.show(response?.msg ?: "网络错误")
        }
    }
}

/**
 * Kind 0 loads the room categories (v1/room/getRoomSetting); kind 1 loads the backgrounds of the
 * chosen category (v1/room/getRoomBg).
 */
class CategorySelectedBlock(
    private val viewModel: CreateRoomViewModel,
    private val kind: Int,
    private val categoryId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = BaseRepository()
        if (kind == 0) {
            val response = executeRequest { viewModel.api.getRoomSetting(repository.body(JSONObject())) }
            if (response?.code == 200) {
                viewModel.categories.value = response.data?.room_setting?.category.orEmpty()
            } else {
                ToastUtils.show(response?.msg ?: "网络错误")
            }
        } else {
            val response = executeRequest { viewModel.api.getRoomBg(repository.body(JSONObject().put("category_id", categoryId))) }
            if (response?.code == 200) {
                viewModel.backgrounds.value = response.data.orEmpty()
            } else {
                ToastUtils.show(response?.msg ?: "网络错误")
            }
        }
    }
}
