/*
 * Sends one settings update through the view model's repository by packing all constructor values,
 * plus the repository itself, into an UpdateSettingRequest. Failures in the request flow are
 * printed and logged rather than rethrown. Each emitted response whose code is not 200 shows its
 * msg as a toast.
 */
package app.room.actions

import com.star.cosmo.room.ui.roombase.RoomBaseViewModel
import kotlinx.coroutines.flow.catch
import toast.ToastUtils

internal class UpdateSettingJob(
    private val viewModel: RoomBaseViewModel,
    private val settingType: Int,
    private val settingName: String,
    private val settingValue: String,
    private val settingExtra1: String,
    private val settingExtra2: String,
    private val settingExtra3: String,
    private val settingExtra4: String,
    private val settingCode1: Int,
    private val settingCode2: Int,
    private val settingCode3: Int,
    private val settingCode4: Int,
    private val settingCode5: Int,
    private val settingCode6: Int,
) {
    suspend operator fun invoke() {
        val repository = viewModel.repository
        // The arguments keep the constructor's order, since the request takes them positionally.
        repository.request(
            UpdateSettingRequest(
                settingType,
                settingName,
                settingValue,
                settingExtra1,
                settingExtra2,
                settingExtra3,
                settingExtra4,
                settingCode1,
                settingCode2,
                settingCode3,
                settingCode4,
                settingCode5,
                settingCode6,
                repository,
            )
        ).catch {
            it.printStackTrace()
            com.blankj.utilcode.util.LogUtils.e(
                "com.star.cosmo.room.ui.roombase.RoomBaseViewModel",
                it.message.toString()
            )
        }.collect {
            // Only non-200 codes reach the user, and a 200 response is consumed without any
            // feedback.
            if (it.code != 200) {
                ToastUtils.showToast(it.msg)
            }
        }
    }
}
