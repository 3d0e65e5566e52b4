package app.home.party

import com.star.cosmo.home.ui.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutines the home pages start on their view model's scope. Each runs its callback when
 * its request is over (not when it is cancelled with its view model).
 */

/** Loads the party home's head; the callback stops the pull-to-refresh spinner. */
class LoadHomeDataTask(
    private val viewModel: HomeViewModel,
    private val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadHomeData()
        callback()
    }
}

/** Loads a category page's first page of rooms. */
class FetchPartyListTask(
    private val viewModel: HomeViewModel,
    private val serviceType: Int,
    private val categoryId: Int,
    private val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.page = 1
        viewModel.loadPartyList(serviceType, categoryId)
        callback()
    }
}

/** Loads a category page's next page of rooms. */
class LoadRoomListTask(
    private val viewModel: HomeViewModel,
    private val serviceType: Int,
    private val categoryId: Int,
    private val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPartyList(serviceType, categoryId)
        callback()
    }
}
