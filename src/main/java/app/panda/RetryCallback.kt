/*
 * A string callback that ignores its argument and refetches panda status in a new coroutine on the
 * IO dispatcher.
 */
package app.panda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RetryCallback(private val dialog: PandaGameDialog) : (String) -> Unit {

    override fun invoke(value: String) {
        CoroutineScope(Dispatchers.IO).launch {
            dialog.fetchPandaStatus()
        }
    }
}
