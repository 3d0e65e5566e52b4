/*
 * Loads a capsule toys dialog's base, list and extra data, sequentially.
 */
package room.dialog

private suspend fun CapsuleToysInitCoroutine(this_: CapsuleToysDialog) {
    this_.loadBaseData()
    this_.loadListData()
    this_.loadExtraData()
}
