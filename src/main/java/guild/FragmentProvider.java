/*
 * Returns the fragment it was built with, so that fragment serves as its own view-model store
 * owner in the lazy view-model lookup.
 */
package guild;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0
{
    public final Fragment fragment;
    
    public FragmentProvider(Fragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }
    
    
    @Override
    public final Object invoke()
    {
        return fragment;
    }
}
