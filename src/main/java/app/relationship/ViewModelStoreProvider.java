package app.relationship;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final kotlin.Lazy owner;

    public ViewModelStoreProvider(kotlin.Lazy owner) {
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
