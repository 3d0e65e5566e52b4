package app.home.party;

import androidx.lifecycle.j1_2;

import com.star.cosmo.home.ui.HomeViewModel;

public final class RefreshListener implements m6.f_2 {
    public final RecommendPageFragment fragment;

    public RefreshListener(RecommendPageFragment recommendPageFragment) {
        this.fragment = recommendPageFragment;
    }

    /**
     * Starts only the room task, leaving page and the item list untouched, unlike the full reset
     * in SwipeRefreshHandler kind 0.
     */
    @Override
    public final void a() {
        RecommendPageFragment recommendPageFragment = this.fragment;
        HomeViewModel model = recommendPageFragment.getViewModel();
        j1_2.f(model, new LoadRecommendRoomsTask(model, null));
    }
}
