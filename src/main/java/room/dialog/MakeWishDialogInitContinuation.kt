/*
 * Loads the wish dialog's three steps in order, one after another.
 */
package room.dialog

internal suspend fun MakeWishDialog.initData() {
    loadStepOne()
    loadStepTwo()
    loadStepThree()
}
