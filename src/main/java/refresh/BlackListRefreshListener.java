package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.star.cosmo.mine.ui.settings.BlackListActivity;

/**
 * Pull to refresh of the black list: loads its first page again.
 */
public final class BlackListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BlackListActivity activity;

    public BlackListRefreshListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadBlackUsers();
    }
}
