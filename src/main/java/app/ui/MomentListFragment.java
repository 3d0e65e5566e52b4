/*
 * Shows one user's moment list on the personal home page by reusing the square recommend fragment
 * and replacing its data loading. initData takes the user id from the host activity and finishes
 * the host if the id is the default. requestData shows the loading state and resets to page 1, and
 * loadMoments launches a loader for the current page, filtered by that user id.
 */
package app.ui;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.square.MomentListLoader;
import app.square.SquareRecommendFragment;
import app.binding.SquareRecommendBinding;

public final class MomentListFragment extends SquareRecommendFragment {

    /**
     * Must be set before initData runs; if it is unset, initData throws.
     */
    public PersonalHomePageActivity personalHomePageActivity;
    public int userId = DEFAULT_VALUE;

    private static final int DEFAULT_VALUE = -1;

    @Override
    public final void initData() {
        PersonalHomePageActivity activity = this.personalHomePageActivity;
        if (activity != null) {
            userId = activity.getUserId();
            // An id equal to -1 finishes the host activity instead of loading anything.
            if (userId == DEFAULT_VALUE) {
                requireActivity().finish();
                return;
            }
            getRecommendAdapter().isPersonalPage = true;
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("personalHomePageActivity");
        throw null;
    }

    /**
     * Replaces the parent's state-layout setup with an empty body.
     */
    @Override
    public final void setupStateLayouts() {

    }

    @Override
    public final void requestData() {
        StateLayout stateLayout = ((SquareRecommendBinding) getMBinding()).stateLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        stateLayout.showLoading();
        setPageIndex(1);
        loadMoments();
    }

    @Override
    public final void loadMoments() {
        SquareRecommondViewModel viewModel = getViewModel();
        int pageIndex = getPageIndex();
        viewModel.getClass();
        // Each page asks for 20 moments: page 2 for user 7 sends (2, 20, 7).
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MomentListLoader(viewModel, new MomentListParam(pageIndex, 20, userId), null));
    }
}
