package app.ui2

import app.repository.BaseRepository
import com.star.cosmo.common.bean.BlackUser
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.common.ui.CommonViewModel
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * One page (20 users) of the viewer's black list, run in the view model's scope; the reply goes to
 * the callback.
 */
class BlackUserListRequest(
    private val viewModel: CommonViewModel,
    private val page: Int,
    private val callback: LiveRequestCallback<List<BlackUser>>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = BaseRepository().body(JSONObject().put("page", page).put("size", 20))
        callback.deliver(executeRequest { viewModel.api.getBlackList(body) })
    }
}
