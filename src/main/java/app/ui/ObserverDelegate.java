/*
 * Lets a Kotlin one-argument function act as a LiveData Observer: each changed value goes to the
 * function.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDelegate implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverDelegate(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        // An object counts as equal only if it is both an Observer and a FunctionAdapter.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {

            // Compares the wrapped functions, so two wrappers around the same function are equal.
            // An observer can then be found again with a new wrapper.
            z = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());

        }
        return z;

    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the wrapped function.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
