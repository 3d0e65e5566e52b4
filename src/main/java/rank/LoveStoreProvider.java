/*
 * Gives the ViewModelStore of the shared, lazily resolved owner, which is LoveRankFragment itself.
 * Its RankViewModel therefore lives in, and is cleared with, that fragment's store.
 */
package rank;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoveStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public LoveStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        return owner.getViewModelStore();
    }
}
