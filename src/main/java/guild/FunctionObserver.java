/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * that function.
 */
package guild;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter
{
    public final Function1 function;


    public FunctionObserver(Function1 function)
    {
        this.function = function;
    }


    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function, so
     * a fresh wrapper around the same function matches an earlier one; hashCode follows the
     * function to stay consistent with this.
     */
    @Override
    public final boolean equals(Object other)
    {
        boolean isObserver = other instanceof Observer;
        boolean equal = false;
        if ((isObserver) && ((other instanceof FunctionAdapter)))
        {
            other = ((FunctionAdapter)other).getFunctionDelegate();
            equal = Intrinsics.areEqual(function, other);
        }

        return equal;
    }


    @Override
    public final Function1 getFunctionDelegate()
    {
        return function;
    }


    @Override
    public final int hashCode()
    {
        return function.hashCode();
    }


    @Override
    public final void onChanged(Object value)
    {
        function.invoke(value);
    }
}
