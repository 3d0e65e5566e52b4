/*
 * Tab listener that passes every selection change to the fragment's selectTab: the new tab gets
 * the selected look and the old one the unselected look. Reselecting a tab changes nothing.
 */
package app.square;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final SquareFragment fragment;

    public TabSelectionListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNull(tab);
        this.fragment.selectTab(tab, true);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        this.fragment.selectTab(tab, false);
    }
}
