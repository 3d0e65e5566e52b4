/*
 * Turns the fragment supplier into a ViewModelStoreOwner source, invoking it on each call and
 * casting the result; it backs the lazy owner the other suppliers share.
 */
package rank;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
