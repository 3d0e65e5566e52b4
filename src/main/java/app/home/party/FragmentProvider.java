/*
 * Returns the fragment it was built with on every invocation, and acts as the store-owner producer
 * for PartyHomeFragment's view model lookup.
 */
package app.home.party;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.fragment;
    }
}
