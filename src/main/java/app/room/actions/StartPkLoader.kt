/*
 * Starts a pk by id through the repository and resets the view model's pkStatus to 0 whether the
 * call fails or answers, toasting the message on any non-200 code.
 */
package app.room.actions

import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

class StartPkLoader(private val viewModel: RoomBaseViewModel, private val pkId: Int) {
    suspend fun load() {
        val request = StartPkRequest(pkId, viewModel.repository, null)
        viewModel.repository.request(request)
            .catch {
                it.printStackTrace()
                viewModel.pkStatus.value = 0
                LogUtils.e("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", it.message.toString())
            }
            .collect {
                // The reset runs for every reply, success included, matching the reset in catch.
                viewModel.pkStatus.value = 0
                if (it.code != 200) {
                    ToastUtils.showToast(it.msg)
                }
            }
    }
}
