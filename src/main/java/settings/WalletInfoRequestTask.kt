package settings

import com.star.cosmo.mine.ui.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Asks whether the wallet password is set, run in the view model's scope; the reply goes to
 * walletInfo.
 */
class WalletInfoRequestTask(private val viewModel: SettingsViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadWalletInfo()
    }
}
