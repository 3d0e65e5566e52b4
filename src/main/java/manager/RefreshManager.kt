package manager

import app.App
import com.star.cosmo.common.bean.UserBalance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import room.dialog.RoomCommonRepository

/**
 * Reloads what a game draw changed on the account (the wallet balance) and then runs the caller's
 * block on the main thread.
 */
class RefreshManager private constructor() {
    /** The balance last loaded, null until a refresh has succeeded. */
    @Volatile
    var balance: UserBalance? = null
        private set

    fun refresh(done: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            val result = RoomCommonRepository(App.instance).balances()
            if (result?.code == 200) {
                balance = result.data
            }
            done()
        }
    }

    companion object {
        val instance: RefreshManager by lazy { RefreshManager() }
    }
}
