package app.panda

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BalanceCheck(private val dialog: PandaGameDialog) : suspend (CoroutineScope) -> Unit {

    /** The form the launchers (StringEventLambda) create, a block with its completion. */
    constructor(dialog: PandaGameDialog, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Balance is refreshed by re-fetching the whole panda status.
        dialog.fetchPandaStatus()
    }
}
