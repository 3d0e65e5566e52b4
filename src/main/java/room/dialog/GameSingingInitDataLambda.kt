/*
 * Calls the dialog's rank fetch, then its reward fetch, in that order.
 */
package room.dialog

/**
 * 熱唱遊戲資訊
 */
class GameSingingInitDataLambda (private val dialog: GameSingingDialog){
    suspend operator fun invoke() {
        dialog.fetchRankData()
        dialog.fetchRewardData()
    }
}
