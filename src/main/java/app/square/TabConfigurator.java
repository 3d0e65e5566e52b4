/*
 * Tab configuration for TabLayoutMediator that gives the tab at position i the title
 * tabTitles.get(i). A position past the list's end throws.
 */
package app.square;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        tab.setText(SquareFragment.tabTitles.get(i));
    }

}
