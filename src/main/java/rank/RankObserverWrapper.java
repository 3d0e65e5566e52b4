/*
 * Wraps a function as a LiveData Observer for LoveRankFragment and forwards each value to it.
 * Equality and hash are based on the function, like ObserverAdapter but without a kind.
 */
package rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RankObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;

    public RankObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any Observer that is also a FunctionAdapter over an equal function, an
        // ObserverAdapter included.
        return (other instanceof Observer && other instanceof FunctionAdapter)
                ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
