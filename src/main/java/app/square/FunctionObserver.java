/*
 * Adapts a Kotlin one-argument function into a LiveData Observer by calling the function with each
 * changed value. Equality and hashing follow the wrapped function, so two wrappers around the same
 * function compare equal and hash alike.
 */
package app.square;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        // Only objects that are both an Observer and a FunctionAdapter can be equal; anything
        // else, including null, yields false.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function1 function = (Function1) ((FunctionAdapter) obj).getFunctionDelegate();
            equal = Intrinsics.areEqual(this.function, function);
        } else {
            equal = false;
        }
        return equal;
    }
}
