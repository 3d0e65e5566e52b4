/*
 * Turns the fragment producer into a ViewModelStoreOwner supplier by invoking it and casting the
 * result. PartyHomeFragment wraps it in a lazy, so the owner is resolved once.
 */
package app.home.party;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.producer = fragmentProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }
}
