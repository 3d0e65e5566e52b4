package app.square;

import androidx.lifecycle.Observer;

import functions.Function;
import runtime.FunctionAdapter;
import runtime.Intrinsics;

/**
 * Wraps a Function as an Observer. Hash and equality follow the wrapped function, so two wrappers
 * around one function count as the same observer.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function function;

    public FunctionObserver(Function function) {
        this.function = function;
    }

    @Override
    public final Function getFunction() {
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
        // Only other function-backed observers can match; a plain Observer never equals this one.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            Function function = ((FunctionAdapter) obj).getFunction();
            equal = Intrinsics.areEqual(this.function, function);
        } else {
            equal = false;
        }
        return equal;
    }
}
