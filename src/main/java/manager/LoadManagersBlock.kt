package manager

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.room.ui.manager.ManagerSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import toast.ToastUtils

/**
 * Loads page viewModel.pageNum of the room's admins: the page goes to managerList, and more
 * pages are offered while a page comes back full.
 */
class LoadManagersBlock(
    private val viewModel: ManagerSettingViewModel,
    private val roomId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val page = viewModel.pageNum
        val response = executeRequest { viewModel.repository.managers(roomId, page, ManagerSettingRepository.PAGE_SIZE) }
        if (response?.code != 200) {
            ToastUtils.show(response?.msg ?: "网络错误")
            return
        }
        val list = response.data?.list.orEmpty()
        viewModel.pageNum = page + 1
        viewModel.managerList.value = list
        viewModel.loadMoreEnabled.value = list.size >= ManagerSettingRepository.PAGE_SIZE
    }
}
