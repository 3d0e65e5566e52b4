/*
 * Action-sheet listener that deletes a moment. Choosing option 0 shows the fragment's loading view
 * and asks the view model to delete the moment by its id. Any other choice does nothing.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.ui2.ActionSheetDialog;

import java.util.List;

public final class MomentsDeleteListener implements ActionSheetDialog.OptionSelectListener {
    public final SquareRecommendFragment fragment;
    public final MomentsDetails details;

    public MomentsDeleteListener(SquareRecommendFragment fragment, MomentsDetails momentsDetails) {
        this.fragment = fragment;
        details = momentsDetails;
    }

    @Override
    public final void onOptionSelected(int which, List<String> titleList) {
        if (which == 0) {
            LoadingViewKt.toggleVisibility(fragment.getLoadingView(), true);
            SquareRecommondViewModel viewModel = fragment.getViewModel();
            int momentsId = details.getMomentsId();
            // The outcome of the deletion is handled through the view model, not by this listener.
            viewModel.deleteMoments(momentsId);
        }
    }
}
