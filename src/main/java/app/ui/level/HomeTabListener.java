package app.ui.level;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LocalImagesAdapter;
import app.relationship.RelationshipFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

// Serves both as tab title strategy (target is the tab titles) and as refresh listener (target is the fragment).
public final class HomeTabListener implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    public HomeTabListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int index) {
        // Here target must be a String array covering every tab index, or this throws.
        String[] tabList = (String[]) this.target;
        tab.c(tabList[index]);
    }

    @Override
    public final void onRefresh() {
        // Here target must be a RelationshipFragment, or the cast throws.
        RelationshipFragment fragment = (RelationshipFragment) this.target;
        LocalImagesAdapter localImagesAdapter = fragment.adapter;
        localImagesAdapter.getLoadMoreModule().k(false);
        // The page is reset to 1 between the two load-more calls, and loadData runs last so it
        // reads the reset page.
        fragment.page = 1;
        localImagesAdapter.getLoadMoreModule().g();
        fragment.loadData();
    }
}
