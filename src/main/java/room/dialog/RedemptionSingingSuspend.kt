/*
 * Suspend wrapper that runs fetchRankData on the given GameSingingDialog.
 */
package room.dialog

class RedemptionSingingSuspend(private val gameSingingDialog: GameSingingDialog) {

    suspend fun invoke() {
        gameSingingDialog.fetchRankData()
    }

}
