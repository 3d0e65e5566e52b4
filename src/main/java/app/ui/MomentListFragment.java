package app.ui;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.square.MomentListLoader;
import app.square.SquareRecommendFragment;
import squarebinding.SquareRecommendBinding;

/**
 * Moment list limited to one user's posts, shown inside the personal home page.
 */
public final class MomentListFragment extends SquareRecommendFragment {

    /**
     * This must be set before initData runs; otherwise initData throws.
     */
    public PersonalHomePageActivity personalHomePageActivity;
    public int userId = DEFAULT_VALUE;

    private static final int DEFAULT_VALUE = -1;

    @Override
    public final void initData() {
        PersonalHomePageActivity activity = this.personalHomePageActivity;
        if (activity != null) {
            userId = activity.getUserId();
            // A user id of -1 means no user was given, so the host activity closes instead of
            // loading.
            if (userId == DEFAULT_VALUE) {
                requireActivity().finish();
                return;
            }
            getAdapter().isPersonalPage = true;
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("personalHomePageActivity");
        throw null;
    }

    /**
     * Intentionally empty, so the parent's state layout setup is not applied here.
     */
    @Override
    public final void setupStateLayouts() {

    }

    @Override
    public final void requestData() {
        StateLayout stateLayout = ((SquareRecommendBinding) mBinding).stateLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        StateLayout.i(stateLayout, null, 7);
        loadMoments();
    }

    @Override
    public final void loadMoments() {
        SquareRecommondViewModel viewModel = getViewModel();
        int pageIndex = this.pageIndex;
        viewModel.getClass();
        // Loads one page of 20 moments for this user, starting at the current page index.
        androidx.lifecycle.j1_2.f(viewModel, new MomentListLoader(viewModel, new MomentListParam(pageIndex, 20, userId), null));
    }
}
