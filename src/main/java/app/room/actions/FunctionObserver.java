package app.room.actions;

import androidx.lifecycle.Observer;

/**
 * Equality and hash depend only on the wrapped function. Two wrappers around the same function
 * therefore count as the same observer.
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
        if ((obj instanceof Observer) && (obj instanceof mm.g_2)) {
            return mm.k_2.a(this.function, ((mm.g_2) obj).a());
        }
        return false;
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
