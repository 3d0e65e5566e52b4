/*
 * Supplies CreationExtras for the fragment's view-model lookup by forcing the shared owner lazy
 * and returning that owner's default extras when it offers defaults, or the empty extras
 * otherwise.
 */
package room.seat;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefault = null;
        // The shared lazy resolves the owner once, so this provider, the store provider and the
        // factory provider all see the same owner.
        ViewModelStoreOwner vmStoreOwner = (ViewModelStoreOwner) this.lazy.getValue();
        if (vmStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefault = (HasDefaultViewModelProviderFactory) vmStoreOwner;
        }
        CreationExtras extras = CreationExtras.Empty.INSTANCE;
        return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : extras;
    }
}
