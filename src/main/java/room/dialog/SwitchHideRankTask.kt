/*
 * Delegates to the dialog's hide-rank switch request and adds no logic of its own.
 */
package room.dialog

class SwitchHideRankTask(
    private val owner: CapsuleToysDialog,
) {
    suspend fun run() {
        owner.requestSwitchHideRank()
    }
}
