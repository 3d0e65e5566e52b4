/*
 * Forwards tab selection changes to the level activity by passing the tab to updateTab, with true
 * on select and false on unselect; reselecting a tab does nothing.
 */
package app.ui.level;

import com.google.android.material.tabs.TabLayout;
import com.star.cosmo.business.ui.level.MyLevelActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LevelTabListener implements TabLayout.OnTabSelectedListener {

    public final MyLevelActivity activity;

    public LevelTabListener(MyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null selected tab throws NullPointerException here, while unselect passes its tab
        // through unchecked.
        Intrinsics.checkNotNull(tab);
        activity.updateTab(tab, true);

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        activity.updateTab(tab, false);

    }
    
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }

}
