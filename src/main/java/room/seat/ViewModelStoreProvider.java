/*
 * Supplies the ViewModelStore for the fragment's view-model lookup by forcing the shared owner
 * lazy and returning that owner's store, so the model is kept in that owner's store.
 */
package room.seat;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner vmStoreOwner = (ViewModelStoreOwner) this.lazy.getValue();
        return vmStoreOwner.getViewModelStore();
    }
}
