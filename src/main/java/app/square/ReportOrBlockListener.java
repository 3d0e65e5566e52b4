/*
 * Action-sheet listener for a moment's author. Option 0 opens the report web page through ARouter,
 * with the moment id, type 2 and the author's user id in the query. Option 1 shows the loading
 * view and asks the view model to block that user, with BlacklistCallback receiving the reply.
 */
package app.square;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.appcompat.app.AppCompatActivity;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.square.data.MomentsDetails;
import com.star.cosmo.square.ui.SquareRecommondViewModel;

import app.ui2.ActionSheetDialog;
import app.config.H5UrlConfig;

import java.util.List;

public final class ReportOrBlockListener implements ActionSheetDialog.OptionSelectListener {
    public final MomentsDetails details;

    public final AppCompatActivity dialog;
    public final SquareRecommendFragment fragment;

    public ReportOrBlockListener(MomentsDetails momentsDetails, AppCompatActivity activity, SquareRecommendFragment squareRecommendFragment) {
        details = momentsDetails;
        dialog = activity;
        fragment = squareRecommendFragment;
    }

    @Override
    public final void onOptionSelected(int which, List<String> titleList) {
        if (which == 0) {
            // Example: moment 15 by user 7 gives reportUsersUrl followed by
            // ?reportId=15&type=2&userId=7. Navigation starts from the activity stored in the
            // dialog field.
            ARouter.getInstance().build("/module_web/WebActivity")
                    .withString("url", H5UrlConfig.reportUsersUrl + "?reportId=" + details.getMomentsId() + "&type=2" + "&userId=" + details.getUserId())
                    .navigation(dialog);
        } else if (which == 1) {
            // Other option indices fall through both branches and do nothing.
            LoadingViewKt.toggleVisibility(fragment.getLoadingView(), true);
            SquareRecommondViewModel viewModel = fragment.getViewModel();
            int userId = details.getUserId();
            BlacklistCallback callback = new BlacklistCallback(fragment);
            viewModel.blockUser(userId, callback);
        }
    }
}
