/*
 * Loads one page of the visit log, 20 per page, and posts either the list or a message to the view
 * model.
 */
package app.relationship

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch

class FetchVisitLogContinuation(private val viewModel: RelationshipViewModel, private val page: Int) {

    suspend fun invoke() {
        // It writes the same visitorList and visitorMessage as the visitors fetch, so observers
        // can't tell which request produced a value.
        viewModel.repository.request(VisitLogFetch(page, 20, viewModel.repository))
            .catch {
                LogUtils.e("MineViewModel", it)
                viewModel.visitorMessage.postValue("网络异常")
            }
            .collect {
                // A code other than 200 posts the server's message; a 200 response must carry
                // data.
                if (it.code != 200) {
                    viewModel.visitorMessage.postValue(it.msg)
                    return@collect
                }
                viewModel.visitorList.postValue(it.data!!)
            }
    }
}
