/*
 * Forwards tab selection changes to PartyHomeFragment.styleTab. The newly selected tab gets the
 * selected style, the previous one the unselected style, and reselection does nothing.
 */
package app.home.party;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final PartyHomeFragment fragment;

    public TabSelectionListener(PartyHomeFragment partyHomeFragment) {
        this.fragment = partyHomeFragment;
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNull(tab);
        int i = PartyHomeFragment.DEFAULT_POSITION;
        this.fragment.styleTab(tab, true);
    }

    @Override // com.google.android.material.tabs.TabLayout.d_2
    public final void onTabUnselected(TabLayout.Tab tab) {
        int i = PartyHomeFragment.DEFAULT_POSITION;
        this.fragment.styleTab(tab, false);
    }
}
