package room.dialog

import app.wallet.WalletApi
import dagger.hilt.android.EntryPointAccessors
import di.NetworkEntryPoint

/** WalletFragment.LoadWalletTask's work: the user's balance from v1/wallet/balance into the fragment. */
suspend fun loadWalletBalance(fragment: WalletFragment) {
    val api = EntryPointAccessors.fromApplication(fragment.requireContext().applicationContext, NetworkEntryPoint::class.java)
        .retrofit().create(WalletApi::class.java)
    fragment.balance.postValue(api.queryBalance().data)
}
