package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.square.SquareRecommendFragment;

/**
 * Pull to refresh of a moment list: loads its first page again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SquareRecommendFragment fragment;

    public RefreshListener(SquareRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refresh();
    }
}
