/*
 * Swipe-to-refresh listener shared by two screens and chosen by type: 0 means a
 * RecommendPageFragment and any other value an InteractionMessageFragment, so target must match or
 * the cast in e throws ClassCastException. For the recommend page it resets the page counter to 1,
 * clears itemList, calls k(false) on the load-more module and hands four load tasks to j1_2.f. For
 * interaction messages it resets page to 1 and hands over one FetchInteractionListTask built from
 * the fragment's messageType.
 */
package app.home.party;

import androidx.lifecycle.j1_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.message.FetchInteractionListTask;
import app.ui2.BaseBindingFragment;
import com.star.cosmo.common.bean.InterationListParam;
import com.star.cosmo.home.ui.HomeViewModel;
import com.star.cosmo.message.ui.interaction.InteractionMessageFragment;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

public final class SwipeRefreshHandler implements SwipeRefreshLayout.f_2 {
    public final BaseBindingFragment target;
    public final int type;

    public SwipeRefreshHandler(BaseBindingFragment baseBindingFragment, int i) {
        this.type = i;
        this.target = baseBindingFragment;
    }

    @Override
    public final void e() {
        BaseBindingFragment baseBindingFragment = this.target;
        switch (this.type) {
            case 0: {
                RecommendPageFragment recommendPageFragment = (RecommendPageFragment) baseBindingFragment;
                // The page is reset before any task is created, so every task below is built after
                // page reads 1.
                recommendPageFragment.getViewModel().page = 1;
                HomeViewModel model = recommendPageFragment.getViewModel();
                j1_2.f(model, new LoadRecommendHeaderTask(model, null));
                // The item list is emptied after the header task is handed off and before the
                // rooms task is.
                recommendPageFragment.itemList.clear();
                recommendPageFragment.adapter.getLoadMoreModule().k(false);
                HomeViewModel model1 = recommendPageFragment.getViewModel();
                j1_2.f(model1, new LoadRecommendRoomsTask(model1, null));
                HomeViewModel model2 = recommendPageFragment.getViewModel();
                j1_2.f(model2, new LoadRecommendSectionTask(model2, null));
                HomeViewModel model3 = recommendPageFragment.getViewModel();
                j1_2.f(model3, new LoadRecommendExtrasTask(model3, null));
                return;
            }
            default: {
                InteractionMessageFragment messageFragment = (InteractionMessageFragment) baseBindingFragment;
                // The request uses only the fragment's messageType; the view model comes from the
                // fragment's lazy delegate.
                messageFragment.page = 1;
                SystemMessageViewModel viewModel = (SystemMessageViewModel) messageFragment.viewModel$delegate.getValue();
                InterationListParam param = new InterationListParam(messageFragment.messageType);
                j1_2.f(viewModel, new FetchInteractionListTask(viewModel, param, null));
                return;
            }
        }
    }
}
