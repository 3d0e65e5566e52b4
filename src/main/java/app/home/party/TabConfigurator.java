/*
 * TabLayoutMediator calls onConfigureTab for each page position, and each tab takes the name of
 * the category at the same index in the entity's tab list.
 */
package app.home.party;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.star.cosmo.home.bean.QuickMultipleEntity;

/**
 * Names each party home tab after its category.
 */
public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final QuickMultipleEntity tabEntity;

    public TabConfigurator(QuickMultipleEntity tabEntity) {
        this.tabEntity = tabEntity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // position has to be below the tab list's size, or get throws, so the pager needs one page
        // per list entry.
        tab.setText(tabEntity.getTabList().get(position).getName());
    }
}
