package app.ui.level;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.mine.adapter.AttentionAdapter;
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
        tab.setText(tabList[index]);
    }

    @Override
    public final void onRefresh() {
        // Here target must be a RelationshipFragment, or the cast throws.
        RelationshipFragment fragment = (RelationshipFragment) this.target;
        AttentionAdapter localImagesAdapter = fragment.adapter;
        localImagesAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // The page is reset to 1 between the two load-more calls, and loadPage runs last so it
        // reads the reset page.
        fragment.pageIndex = 1;
        localImagesAdapter.getLoadMoreModule().loadMoreComplete();
        fragment.loadPage();
    }
}
