/*
 * Initializer used by BindChannelDialog's Lazy: it fetches the view model factory from the app
 * container holder and asks a ViewModelProvider scoped to the dialog for CommonViewModel.
 */
package app.ui2;

import androidx.lifecycle.ViewModelProvider;

import com.star.cosmo.common.ui.CommonViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommonViewModelLazy extends Lambda implements Function0 {
    public final BindChannelDialog dialog;

    public CommonViewModelLazy(BindChannelDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        di.AppContainer container = di.AppContainer.INSTANCE;
        vmfactory.ViewModelFactory factory = di.AppContainer.holder.get().getViewModelFactory();
        BindChannelDialog dialog = this.dialog;
        // Scoping to the fragment means repeated requests return the same instance while its view
        // model store lives.
        return (CommonViewModel) new ViewModelProvider(dialog, factory).get(CommonViewModel.class);
    }
}
