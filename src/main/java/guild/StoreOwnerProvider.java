/*
 * Returns whatever the wrapped provider returns, cast to ViewModelStoreOwner, so a result that is
 * not an owner throws ClassCastException when the Lazy is first read.
 */
package guild;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0
{
    public final Function0 provider;
    
    public StoreOwnerProvider(FragmentProvider provider)
    {
        super(0);
        this.provider = provider;
    }
    
    
    @Override
    public final Object invoke()
    {
        return (ViewModelStoreOwner)provider.invoke();
    }
}
