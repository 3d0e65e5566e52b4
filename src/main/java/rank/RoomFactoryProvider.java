/*
 * Chooses the ViewModelProvider.Factory for RoomRankFragment's view model. It prefers the resolved
 * owner's default factory and falls back to the fragment's own default factory. The view-model
 * lazy invokes it, so the owner is resolved then and not at construction.
 */
package rank;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomFactoryProvider extends Lambda implements Function0 {
    /**
     * Fallback source, used when the owner yields no factory.
     */
    public final Fragment fragment;

    public final Lazy ownerLazy;

    public RoomFactoryProvider(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        ViewModelProvider.Factory factory;
        if (factoryOwner != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            // A null default factory from the owner also falls through to the fragment's factory,
            // as does an owner without the interface.
            if (factory != null) {
                return factory;
            }
        }

        factory = this.fragment.getDefaultViewModelProviderFactory();
        // Throws if the fragment returns null, so a null factory never reaches the view-model
        // lazy.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
