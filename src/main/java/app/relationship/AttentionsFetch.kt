/*
 * Loads attentions of the given type into the view model, posting the list on code 200 and the
 * server's msg for any other code.
 */
package app.relationship

import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch

class AttentionsFetch(
    private val viewModel: RelationshipViewModel,
    private val type: Int
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // catch comes before collect, so it handles only failures from the request flow, logging
        // them and posting a fixed network-error message; errors thrown while posting results
        // escape it.
        repository.request(FetchAttentionsContinuation(type, 20, repository)).catch { ex ->
            LogUtils.e("MineViewModel", ex)
            viewModel.attentionMessage.postValue("网络异常")
        }.collect { result ->
            when (result.code) {
                200 -> viewModel.attentionList.postValue(result.data!!)
                else -> viewModel.attentionMessage.postValue(result.msg)
            }
        }
    }
}
