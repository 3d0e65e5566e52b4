package room.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What TextSubmitHandler launches once a text came back to the singing game: the game's activity
 * info is loaded again (as the panda's StringEventLambda reloads its status).
 */
class SubmitSingingBlock(private val dialog: GameSingingDialog) : suspend (CoroutineScope) -> Unit {

    /** The form TextSubmitHandler creates, a block with its completion. */
    constructor(dialog: GameSingingDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.fetchRewardData()
    }
}
