package rankdata

import com.star.cosmo.room.ui.rank.RankViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
private fun block(work: suspend CoroutineScope.() -> Unit) = work as Function2<CoroutineScope, Continuation<Unit>, Any?>

/**
 * Loads a room's contribution board for a period (2 today … 6 last week) into the view model's
 * contributionList, launched in its scope (scope.launch(block)); the trailing Continuation is the
 * unused slot of the compiled lambda this stands for.
 */
class RankLoadBlock(viewModel: RankViewModel, roomId: Int, timePeriod: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.contributionRank(roomId, timePeriod) })
