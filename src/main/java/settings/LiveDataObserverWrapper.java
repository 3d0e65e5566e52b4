/*
 * Adapts a Kotlin function to a LiveData Observer, passing each new value to the function.
 * Equality and hash code depend only on the wrapped function, so a second wrapper around the same
 * function equals the first. The kind field selects a switch branch in each method, but every
 * branch does the same work.
 */
package settings;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 callback;
    public final int kind;

    /**
     * Both branches store the same callback; kind only steers the switch statements below.
     */
    public LiveDataObserverWrapper(int i, Function1 callback) {
        this.kind = i;
        if (i != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public boolean equals(Object obj) {
        switch (kind) {
            case 0:
                // Any Observer that is also a FunctionAdapter can compare equal, even if it is of
                // another class, as long as its delegate equals this callback.
                boolean matches = (obj instanceof Observer) && (obj instanceof FunctionAdapter);
                if (!matches) {
                    return matches;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                boolean matches2 = (obj instanceof Observer) && (obj instanceof FunctionAdapter);
                if (!matches2) {
                    return matches2;
                }
                return Intrinsics.areEqual(this.callback, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public int hashCode() {
        // Depends only on the callback, matching equals.
        switch (kind) {
            case 0:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
