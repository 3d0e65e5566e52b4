/*
 * Fetches panda status, then rewards, then signals readiness, strictly in order.
 */
package app.panda


class InitDataLoad(private val dialog: PandaGameDialog) {

    suspend fun run() {
        dialog.fetchPandaStatus()

        dialog.fetchPandaReward()

        dialog.onDataReady(dialog.activity)
    }
}
