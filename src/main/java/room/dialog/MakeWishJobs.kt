package room.dialog

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads make-a-wish (keys, wished gifts had, bag) after a key purchase (ActivityStartAction). */
class MakeWishInputJob(
    private val dialog: MakeWishDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.initData()
    }
}

/** Makes the wish of make-a-wish (InputSubmitHandler). */
class WishSubmitCoroutine(
    private val dialog: MakeWishDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialog.submitWish()
    }
}
