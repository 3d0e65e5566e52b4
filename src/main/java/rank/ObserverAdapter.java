/*
 * Adapts a Kotlin one-argument function into a LiveData Observer; RoomRankFragment uses it with
 * kind 0. Because it also implements FunctionAdapter, equality and hashing follow the wrapped
 * function. Two adapters around one function therefore compare equal whatever their kinds.
 */
package rank;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 callback;

    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return callback;
    }

    // Every kind forwards to the same callback
    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                callback.invoke(obj);
                return;
            default:
                callback.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                // Equal only to an object that is both an Observer and a FunctionAdapter whose
                // delegate equals this callback; the other object's kind is never compared.
                return (other instanceof Observer && other instanceof FunctionAdapter)
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
            default:
                return (other instanceof Observer && other instanceof FunctionAdapter)
                        ? Intrinsics.areEqual(callback, ((FunctionAdapter) other).getFunctionDelegate())
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0:
                // Hash of the callback, which keeps it consistent with equals comparing callbacks.
                return callback.hashCode();
            default:
                return callback.hashCode();
        }
    }
}
