/*
 * Switches off the party page's pull-to-refresh spinner when invoked, but only if it is still
 * spinning. PartyHomeFragment passes it to the home data load task.
 */
package app.home.party;

import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;
import app.ui.binding.HomePartyPageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StopRefreshAction extends Lambda implements Function0 {
    public final PartyHomeFragment fragment;

    public StopRefreshAction(PartyHomeFragment partyHomeFragment) {
        super(0);
        this.fragment = partyHomeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = PartyHomeFragment.DEFAULT_POSITION;
        BaseFragment baseFragment = this.fragment;
        ViewBinding bindingHolder = baseFragment.binding;
        // The binding must still exist when this runs; once the view is gone, the null check
        // throws.
        Intrinsics.checkNotNull(bindingHolder);
        // Checking first skips the call when HomeDataObserver has already stopped the spinner.
        if (((HomePartyPageBinding) bindingHolder).swipeRefresh.isRefreshing()) {
            ViewBinding bindingHolder2 = baseFragment.binding;
            Intrinsics.checkNotNull(bindingHolder2);
            ((HomePartyPageBinding) bindingHolder2).swipeRefresh.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
