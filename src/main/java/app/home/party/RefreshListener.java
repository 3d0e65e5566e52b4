/*
 * Load-more callback for RecommendPageFragment: each onLoadMore launches a LoadRecommendRoomsTask
 * in the viewModelScope of that fragment's HomeViewModel.
 */
package app.home.party;

import androidx.lifecycle.ViewModelKt;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.star.cosmo.home.ui.HomeViewModel;

public final class RefreshListener implements OnLoadMoreListener {
    public final RecommendPageFragment fragment;

    public RefreshListener(RecommendPageFragment recommendPageFragment) {
        this.fragment = recommendPageFragment;
    }

    @Override
    public final void onLoadMore() {
        RecommendPageFragment recommendPageFragment = this.fragment;
        HomeViewModel model = recommendPageFragment.getViewModel();
        // The returned Job is not kept, so only clearing the view model's scope cancels this load.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadRecommendRoomsTask(model, null));
    }
}
