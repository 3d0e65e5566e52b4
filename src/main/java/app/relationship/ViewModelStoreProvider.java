package app.relationship;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import lm.Function0;
import mm.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final yl.d_2 owner;

    public ViewModelStoreProvider(yl.d_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The store comes from the same owner value that is handed to the extras and factory
        // providers.
        ViewModelStoreOwner owner = c1_2.a(this.owner);
        return owner.getViewModelStore();
    }
}
