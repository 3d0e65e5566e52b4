/*
 * Loads contacts of the given type into the view model, posting the list on code 200 and the
 * server's msg for any other code.
 */
package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlinx.coroutines.flow.catch

class ContactsFetch(
    private val viewModel: RelationshipViewModel,
    private val type: Int
) {

    suspend operator fun invoke() {
        val repository = viewModel.repository
        // Failures from the request flow post a fixed network-error message without logging.
        repository.request(FetchContactsContinuation(type, 20, repository)).catch {
            viewModel.contactMessage.postValue("网络异常")
        }.collect { result ->
            when (result.code) {
                200 -> viewModel.contactList.postValue(result.data!!)
                else -> viewModel.contactMessage.postValue(result.msg)
            }
        }
    }
}
