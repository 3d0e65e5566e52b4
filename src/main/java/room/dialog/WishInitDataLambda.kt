/*
 * Refreshes the wish dialog's box, then fetches its wish result and record, in order.
 */
package room.dialog

/**
 *許願數據
 */
class WishInitDataLambda(private val dialog: WishDialog) {
    suspend operator fun invoke() {
        dialog.refreshBox()
        dialog.fetchWishResult()
        dialog.fetchWishRecord()
    }
}
