/*
 * Fetches the cp list for a type id and stores its data in the view model's cpList on code 200;
 * any other code toasts the server message instead.
 */
package app.room.actions

import toast.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch

class CpListLoader(private val viewModel: RoomBaseViewModel, private val typeId: Int) {
    suspend fun load() {
        val request = CpListRequest(typeId, viewModel.repository)
        viewModel.repository.request(request)
            .catch {
                it.printStackTrace()
                LogUtils.e("com.star.cosmo.room.ui.roombase.RoomBaseViewModel", it.message.toString())
            }
            .collect {
                if (it.code == 200) {
                    // On success data must be non-null; a null throws here, and because catch only
                    // covers upstream errors it escapes load().
                    viewModel.cpList.value = it.data!!
                } else {
                    ToastUtils.showToast(it.msg)
                }
            }
    }
}
