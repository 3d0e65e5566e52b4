/*
 * Handles a choice in the personal home page's action sheet, using the positions that
 * MoreMenuClickHandler lays out. Position 1 opens the report web page for the shown user. Position
 * 0 follows or unfollows, depending on the current attention state. Position 2 shows the loading
 * view and starts one of two coroutines in the comment view model, chosen by the block state. Any
 * other position does nothing.
 */
package app.ui;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.square.ui.CommentViewModel;

import app.config.H5UrlConfig;
import app.square.LoadCommentsAction;
import app.square.LoadCommentsPagedAction;
import app.ui2.ActionSheetDialog;

public final class ReportMenuListener implements ActionSheetDialog.OptionSelectListener {

    public final PersonalHomePageActivity activity;

    public ReportMenuListener(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    @Override
    public final void onOptionSelected(int position, List<String> list) {
        int stable = PersonalHomePageActivity.stable;
        this.activity.getClass();
        // Report comes first and returns at once, so the follow and block branches below are never
        // reached for it.
        if (position == 1) {
            // The URL adds the user id and type 1 as query parameters. For example, user 42 gives
            // reportUsersUrl + "?reportId=42&type=1".
            ARouter.getInstance().build("/module_web/WebActivity").withString("url", H5UrlConfig.reportUsersUrl + "?reportId=" + this.activity.getUserId() + "&type=1").navigation(this.activity);
            return;
        }
        // After following or unfollowing, control falls through to the position 2 check. That
        // check fails, so nothing more happens.
        if (position == 0) {
            if (this.activity.requireUserInfo().isAttention()) {
                this.activity.unfollow();
            } else {
                this.activity.follow();
            }
        }
        if (position == 2) {
            Boolean bool = this.activity.isBlocked;
            // If isBlocked is null or false, the first action runs with a BlockUserCallback. Only
            // a true value takes the second action below.
            if (bool == null || !bool.booleanValue()) {
                LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
                CommentViewModel commentVM = (CommentViewModel) this.activity.commentViewModel.getValue();
                int userId = this.activity.getUserId();
                BlockUserCallback loadCallback = new BlockUserCallback(this.activity);
                commentVM.getClass();
                // The coroutine starts immediately in the view model's scope and gets the view
                // model, the user id and the callback.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(commentVM), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCommentsAction(commentVM, userId, loadCallback, null));
                return;
            }
            // The user is currently blocked: the loading view is shown and the paged action runs
            // with a PersonalHomeRefreshCallback.
            LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
            CommentViewModel commentVM2 = (CommentViewModel) this.activity.commentViewModel.getValue();
            int userId2 = this.activity.getUserId();
            PersonalHomeRefreshCallback personalHomeRefreshCallback = new PersonalHomeRefreshCallback(this.activity);
            commentVM2.getClass();
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(commentVM2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCommentsPagedAction(commentVM2, userId2, personalHomeRefreshCallback, null));
        }
    }
}
