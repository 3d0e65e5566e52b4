package app.square;

import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.star.cosmo.square.data.MomentListParam;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.binding.SquareRecommendBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The square's follow tab: the recommend list's page, filled with the moments of the users I
 * follow. It sends the same MomentListParam(1, 20, 0) on first load and on reload. Keep the two
 * calls in step.
 */
public final class SquareFollowFragment extends SquareRecommendFragment {
    @Override
    public final void onLazyLoad() {
        ViewBinding bindingHolder = this.binding;
        // Needs a live binding and throws if the view is gone. reload does not touch the binding.
        Intrinsics.checkNotNull(bindingHolder);
        StateLayout stateLayout = ((SquareRecommendBinding) bindingHolder).stateLayout;
        Intrinsics.checkNotNullExpressionValue(stateLayout, "mBinding.stateLayout");
        // Switches the state layout before the request goes out.
        stateLayout.showLoading();
        setPageIndex(1);
        SquareRecommondViewModel viewModel = getViewModel();
        MomentListParam param = new MomentListParam(1, 20, 0);
        viewModel.getClass();
        viewModel.listFollowMoments(param);
    }

    @Override
    public final void reload() {
        SquareRecommondViewModel viewModel = getViewModel();
        MomentListParam param = new MomentListParam(1, 20, 0);
        viewModel.getClass();
        viewModel.listFollowMoments(param);
    }

    /**
     * Paging and pull to refresh load this tab's list too, at the current page.
     */
    @Override
    public final void loadMoments() {
        getViewModel().listFollowMoments(new MomentListParam(getPageIndex(), 20, 0));
    }
}
