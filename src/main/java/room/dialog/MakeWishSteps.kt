/*
 * Runs the dialog's two loading steps in order, step one first.
 */
package room.dialog

class MakeWishSteps(
    private val owner: MakeWishDialog,
) {
    suspend fun run() {
        owner.loadStepOne()
        owner.loadStepTwo()
    }
}
