/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and passes each changed value to
 * that function.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ChangedObserverAlt implements Observer, FunctionAdapter {

    public final Function1 function;

    public ChangedObserverAlt(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p1) {
        this.function.invoke(p1);
    }

    @Override
    public final boolean equals(Object p1) {
        // Equality depends only on the wrapped function. Two adapters over the same function are
        // therefore equal, and an observer lookup done with a fresh wrapper finds the registered
        // one.
        return p1 instanceof Observer && (p1 instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) p1).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function, so equal adapters have equal hash codes.
        return this.function.hashCode();
    }
}
