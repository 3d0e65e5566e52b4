/*
 * Returns the ViewModelStore of the owner taken from the shared Lazy; that store decides which
 * view model instance is reused across lookups.
 */
package guild;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0
{
    public final Lazy lazy;
    
    public ViewModelStoreProvider(Lazy lazy)
    {
        super(0);
        this.lazy = lazy;
    }
    
    
    @Override
    public final Object invoke()
    {
        return ((androidx.lifecycle.ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
