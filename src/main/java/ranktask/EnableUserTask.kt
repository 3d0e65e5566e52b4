package ranktask

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a room user's mic again (RankViewModel.enableUser), launched in the view model's scope by
 * rank.UserEnableCallback when the ban-mic sheet answers "enable"; the trailing Continuation is
 * the unused slot of the compiled lambda this stands for.
 */
class EnableUserTask(
    private val viewModel: RankViewModel,
    private val roomId: Int,
    private val userId: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.enableUser(roomId, userId)
    }
}
