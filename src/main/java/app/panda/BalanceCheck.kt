package app.panda

import com.star.cosmo.room.ui.dialog.panda.PandaGameDialog

class BalanceCheck(private val dialog: PandaGameDialog) {

    suspend fun run() {
        // Balance is refreshed by re-fetching the whole panda status.
        dialog.fetchPandaStatus()
    }
}
