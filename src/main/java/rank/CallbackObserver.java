/*
 * Adapts a Kotlin Function1 to a LiveData Observer: each onChanged value is passed to the wrapped
 * callback, and equality and hashing follow that callback, so two wrappers around the same
 * function count as the same observer.
 */
package rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer, FunctionAdapter {

    public final Function1 callback;

    public CallbackObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean isEqual = false;
        // Any object that is both an Observer and a FunctionAdapter with an equal delegate
        // matches; anything else, null included, gives false.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            isEqual = Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final void onChanged(Object o) {
        callback.invoke(o);
    }
}
