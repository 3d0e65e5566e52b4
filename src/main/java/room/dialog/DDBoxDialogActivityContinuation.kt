/*
 * Loads the box dialog's activity data and passes it, on the main dispatcher, to
 * updateBoxActivity.
 */
package room.dialog

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.ktx.LoadingWeakReference
import com.star.cosmo.room.bean.GameActBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DDBoxDialog.getGameActivity(reference: LoadingWeakReference) {
    var response: BaseResponse<GameActBean>?
    response = loader?.getActivity(act)
    withContext(Dispatchers.Main) {
        updateBoxActivity(reference, response)
    }
}
