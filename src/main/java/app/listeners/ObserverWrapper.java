/*
 * Adapts a Kotlin one-argument function to a lifecycle Observer by passing each changed value to
 * that function. Equality and hash code come only from the wrapped function, so two wrappers of
 * the same function are equal and hash alike.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object o) {
        boolean isEqual;
        // Only an object that is both an Observer and a FunctionAdapter can be equal; anything
        // else returns false.
        if (!(o instanceof Observer) || !(o instanceof FunctionAdapter)) {
            isEqual = false;
        } else {
            Function<?> delegate = ((FunctionAdapter) o).getFunctionDelegate();
            // Compares wrapped functions, not wrappers, so a fresh wrapper of the same function
            // equals this one.
            isEqual = Intrinsics.areEqual(this.function, delegate);
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed through as it is, with no check for null or for its type.
        this.function.invoke(value);
    }
}
