/*
 * Chooses the ViewModelProvider.Factory for a lazily created view model, preferring the owner's
 * default factory and falling back to the fragment's.
 */
package guild;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0
{
    public final Fragment fragment;
    public final Lazy lazy;
    
    public ViewModelFactoryProvider(Fragment fragment, Lazy lazy)
    {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }
    
    
    @Override
    public final Object invoke()
    {
        // Reading lazy resolves the owner if no other provider has done so yet.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory p;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            p = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            p = null;
        }
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Example: an owner without default-factory support, or one returning null, falls through
        // to fragment.getDefaultViewModelProviderFactory(); with the fragment itself as owner,
        // both paths give the fragment's factory.
        if (p != null) {
            defaultViewModelProviderFactory = p.getDefaultViewModelProviderFactory();
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        // A null fragment factory throws NullPointerException here rather than being returned.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
