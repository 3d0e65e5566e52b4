/*
 * Forwards straight to the dialog's fetchPandaTask and adds no logic of its own.
 */
package app.panda

class SwitchHideRankCoroutine(
    private val dialog: PandaGameDialog
) {
    suspend fun execute() {
        dialog.fetchPandaTask()
    }
}
