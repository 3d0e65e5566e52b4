/*
 * Supplies the CreationExtras for a lazily created view model by reading the owner from the shared
 * Lazy, which resolves it on first use.
 */
package guild;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0
{
    public final Lazy lazy;
    
    public CreationExtrasProvider(Lazy lazy)
    {
        super(0);
        this.lazy = lazy;
    }
    
    
    @Override
    public final Object invoke()
    {
        // Owners that provide defaults give their default extras; any other owner gets
        // CreationExtras.Empty, so creation still proceeds without extras.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory p;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            p = (HasDefaultViewModelProviderFactory)storeOwner;
        } else {
            p = null;
        }
        return p != null ? p.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
