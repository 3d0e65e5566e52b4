package app.wallet.recharge

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import di.AppContainer

/** Base of the wallet's bottom sheets: their view models come from the app's view-model factory. */
abstract class BaseDialogFragment : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AppContainer.INSTANCE.viewModelFactory
}
