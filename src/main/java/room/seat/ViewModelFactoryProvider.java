/*
 * Picks the view-model factory: the shared owner's default factory if the owner offers defaults
 * and that factory is non-null, otherwise the fragment's own default factory. Both are looked up
 * at invoke time, so the first call forces the owner lazy.
 */
package room.seat;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultFactory = null;
        // Forcing the lazy here yields the same owner that the store and extras providers see.
        ViewModelStoreOwner vmStoreOwner = (ViewModelStoreOwner) this.lazy.getValue();
        if (vmStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultFactory = (HasDefaultViewModelProviderFactory) vmStoreOwner;
        }
        ViewModelProvider.Factory factory = null;
        if (hasDefaultFactory != null) {
            factory = hasDefaultFactory.getDefaultViewModelProviderFactory();
            if (factory != null) {
                return factory;
            }
        }
        // Fallback for an owner without defaults or with a null default factory, and the check
        // below throws if the fragment also returns null.
        factory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
