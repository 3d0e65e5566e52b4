/*
 * Requests activity data for the current purchaseType from repository and applies it to the dialog
 * on the main dispatcher.
 */
package room.dialog

import com.star.cosmo.common.ktx.LoadingWeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun GameDDPurchaseCoinDialog.getGameActivity(reference: LoadingWeakReference) {
    val response = repository?.getActivity(purchaseType)
    withContext(Dispatchers.Main) {
        updateGameActivity(reference, response)
    }
}
