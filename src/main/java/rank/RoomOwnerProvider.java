/*
 * Turns the object from a RoomFragmentProvider into a ViewModelStoreOwner. RoomRankFragment wraps
 * it in an unsynchronized lazy, so the cast runs once, on first use.
 */
package rank;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RoomOwnerProvider extends Lambda implements Function0 {
    public final Function0 fragmentProvider;

    public RoomOwnerProvider(RoomFragmentProvider fragmentProvider) {
        super(0);
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.fragmentProvider.invoke();
    }
}
