/*
 * Handles a choice from an action sheet on the comment screen. Index 0 opens a web page that
 * reports the moment shown and its author. Index 1 shows the loading view and asks the view model
 * to block the author. Any other index does nothing. Each call reads the activity's moment details
 * at the moment the user picks an option.
 */
package app.square;
import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.CommentActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.config.H5UrlConfig;
import app.ui2.ActionSheetDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds only the activity, so each pick acts on whatever moment the activity holds at that time.
 */
public final class CommentActionCallback implements ActionSheetDialog.OptionSelectListener {
    public final CommentActivity activity;

    public CommentActionCallback(CommentActivity commentActivity) {
        this.activity = commentActivity;
    }

    @Override
    public final void onOptionSelected(int i, List<String> strings) {
        CommentActivity commentActivity = this.activity;
        if (i != 0) {
            if (i == 1) {
                LoadingViewKt.toggleVisibility(commentActivity.getLoadingView(), true);
                CommentViewModel viewModel = commentActivity.getViewModel();
                MomentsDetails momentsDetails = commentActivity.getMomentsDetails();
                // Throws if no details are loaded, because the block request needs the author's
                // user id.
                Intrinsics.checkNotNull(momentsDetails);
                int userId = momentsDetails.getUserId();
                BlockUserCallback callback = new BlockUserCallback(commentActivity);
                viewModel.getClass();
                CommentRequestsKt.blockUser(viewModel, userId, callback);
                return;
            }
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/module_web/WebActivity");
        String baseUrl = H5UrlConfig.reportUsersUrl;
        MomentsDetails momentsDetails2 = commentActivity.getMomentsDetails();
        Integer reportId = momentsDetails2 != null ? Integer.valueOf(momentsDetails2.getMomentsId()) : null;
        MomentsDetails momentsDetails3 = commentActivity.getMomentsDetails();
        // For moment 42 by user 7 the URL becomes base?reportId=42&type=2&userId=7. Navigation
        // uses the activity as its context.
        postcard.withString("url", baseUrl + "?reportId=" + reportId + "&type=2&userId=" + (momentsDetails3 != null ? Integer.valueOf(momentsDetails3.getUserId()) : null)).navigation(commentActivity);
    }
}
