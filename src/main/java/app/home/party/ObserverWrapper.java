/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each onChanged value
 * to that function. Equality and hashing go through the wrapped function, so this wrapper equals
 * another Observer that is also a FunctionAdapter exactly when their delegates are equal. The kind
 * value only selects a switch branch in each method, and the branches run the same code.
 */
package app.home.party;

public final class ObserverWrapper implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    private final kotlin.jvm.functions.Function1 callback;
    private final int kind;

    /**
     * The callback is stored as given whatever kind is, with no null check, so a null callback
     * fails only later, in onChanged or hashCode.
     */
    public ObserverWrapper(int kind, kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 callback = this.callback;
        switch (i) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public boolean equals(Object obj) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 0:
                // Only an object that is both an Observer and a FunctionAdapter can match;
                // anything else, null included, leaves z false.
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    z = kotlin.jvm.internal.Intrinsics.areEqual(callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            default:
                if ((obj instanceof androidx.lifecycle.Observer) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    z = kotlin.jvm.internal.Intrinsics.areEqual(callback, ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int i = this.kind;
        kotlin.jvm.functions.Function1 function = this.callback;
        switch (i) {
            case 0:
                // Hashes the delegate, matching equals, so equal wrappers hash alike.
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }
}
