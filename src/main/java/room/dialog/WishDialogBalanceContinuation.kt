/*
 * Showing the wish dialog's balance simply delegates to fetchBoxInfo.
 */
package room.dialog

internal suspend fun WishDialog.showBalance() {
    fetchBoxInfo()
}
