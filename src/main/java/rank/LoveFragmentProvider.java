/*
 * Returns the fixed fragment it was built with; it is the first step of LoveRankFragment's owner
 * chain and hands that fragment on as the view-model owner.
 */
package rank;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoveFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public LoveFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
