package task

import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Posted by the panda's animated open (app.panda.OpenBoxAnim) when the bamboo did not cover the
 * play: closes the game dialog once the delay has run out.
 */
class DismissRunnable(
    private val dialog: DialogFragment,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : Runnable {
    override fun run() {
        dialog.dismiss()
    }
}
