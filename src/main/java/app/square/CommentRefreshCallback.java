/*
 * Action-sheet listener that acts only on the option at index 0. It shows the loading view and
 * asks the view model to delete the moment the comment screen currently shows, found by its
 * moments id. Any other index does nothing.
 */
package app.square;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.ui2.ActionSheetDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommentRefreshCallback implements ActionSheetDialog.OptionSelectListener {
    public final CommentActivity activity;

    public CommentRefreshCallback(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public final void onOptionSelected(int i, List<String> strings) {
        if (i == 0) {
            CommentActivity commentActivity = this.activity;
            LoadingViewKt.toggleVisibility(commentActivity.getLoadingView(), true);
            CommentViewModel viewModel = commentActivity.getViewModel();
            MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
            // The moment id comes from the activity's details, which must already be loaded.
            Intrinsics.checkNotNull(momentsDetails);
            int momentsId = momentsDetails.getMomentsId();
            viewModel.getClass();
            // Unlike the block request, this delete request is sent without a callback object.
            CommentRequestsKt.deleteMoments(viewModel, momentsId);
        }
    }
}
