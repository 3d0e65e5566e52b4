/*
 * Adapts a one-argument Kotlin function to a LiveData Observer and calls the function with each
 * changed value. Equality follows the wrapped function, so two adapters around the same function
 * count as the same observer. That matters when an observer is removed or found again.
 */
package app.ui;

import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {

    public final kotlin.jvm.functions.Function1 function;

    public FunctionObserver(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        // Any object that is both an Observer and a FunctionAdapter compares by its function, not only
        // this class.
        if ((obj instanceof Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
            isEqual = kotlin.jvm.internal.Intrinsics.areEqual(this.function, function);
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hashing delegates to the function so it stays consistent with equals.
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
