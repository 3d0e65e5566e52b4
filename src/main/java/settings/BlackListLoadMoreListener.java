/*
 * Load-more handler for the black list that advances the activity's page counter before reloading.
 */
package settings;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

/**
 * Load-more of the black list: the next page.
 */
public final class BlackListLoadMoreListener implements OnLoadMoreListener {
    public final BlackListActivity activity;

    public BlackListLoadMoreListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Incremented first, so loadBlackUsers sees the new number; for example, page 1 becomes 2.
        activity.page++;
        activity.loadBlackUsers();
    }
}
