/*
 * Closes the loading indicator, then checks the activity response and shows its message as a toast
 * when the request did not succeed.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import toast.ToastUtils

internal fun DDBoxDialog.updateBoxActivity(
    reference: LoadingWeakReference,
    response: BaseResponse<GameActBean>?,
) {
    reference.dismiss()
    if (response != null && response.code == 200 && response.data != null) {
        val data = response.data!!
    } else {
        ToastUtils.show(response?.msg)
    }
}
