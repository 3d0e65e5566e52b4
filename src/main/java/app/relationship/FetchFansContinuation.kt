/*
 * Loads one page of fans, 20 per page, from the view model's repository and posts either the list
 * or a message to the view model's live data.
 */
package app.relationship

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch

class FetchFansContinuation(private val viewModel: RelationshipViewModel, private val page: Int) {

    suspend fun invoke() {
        viewModel.repository.request(FansFetch(page, 20, viewModel.repository))
            .catch {
                // Thrown errors are logged and replaced by a fixed message.
                LogUtils.e("MineViewModel", it)
                viewModel.fansMessage.postValue("网络异常")
            }
            .collect {
                // A code other than 200 posts the server's message and no list.
                if (it.code != 200) {
                    viewModel.fansMessage.postValue(it.msg)
                    return@collect
                }
                viewModel.fansList.postValue(it.data!!)
            }
    }
}
