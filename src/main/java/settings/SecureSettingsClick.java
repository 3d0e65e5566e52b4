/*
 * Click handler on the secure settings screen with three outcomes. If the activity has a password,
 * it shows loading and starts a wallet info request in the view model scope. Otherwise, if wallet
 * info is missing, it shows loading and marks a pending navigation. If wallet info is present, it
 * opens the secure page at once.
 */
package settings;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.SecureActivity;
import com.star.cosmo.mine.ui.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SecureSettingsClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final SecureActivity activity;

    public SecureSettingsClick(SecureActivity secureActivity) {
        super(1);
        this.activity = secureActivity;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // hasPassword is checked first, so walletInfo is never looked at in this branch.
        if (this.activity.hasPassword) {
            LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
            SettingsViewModel viewModel = this.activity.getViewModel();
            // The task is handed the view model, and nothing in this handler waits for its result.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WalletInfoRequestTask(viewModel, null));
        } else if (this.activity.walletInfo == null) {
            // Wallet info not loaded yet: open the page once it arrives.
            this.activity.pendingNavigation = true;
            LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
        } else {
            this.activity.openSecurePage();
        }
        return Unit.INSTANCE;
    }
}
