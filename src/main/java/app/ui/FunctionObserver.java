package app.ui;

import androidx.lifecycle.Observer;

/**
 * Wraps a function as a LiveData observer. Equality and hash use only the wrapped function, so two
 * wrappers of the same function count as one observer.
 */
public final class FunctionObserver implements Observer, mm.g_2 {

    public final lm.l_2 function;

    public FunctionObserver(lm.l_2 function) {
        this.function = function;
    }

    @Override
    public final lm.l_2 a() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        // Any object that is both an Observer and an mm.g_2 compares by its function, not only
        // this class.
        if ((obj instanceof Observer) && (obj instanceof mm.g_2)) {
            lm.l_2 function = ((mm.g_2) obj).a();
            isEqual = mm.k_2.a(this.function, function);
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
