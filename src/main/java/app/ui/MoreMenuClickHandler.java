/*
 * Click handler for the personal home page's "more" icon. The sheet needs the block state: if that
 * state is unknown, it shows the loading view and starts a load in the common view model.
 * Otherwise it opens a three-item action sheet. Item 0 is follow or unfollow, item 1 is report,
 * and item 2 is block or unblock. ReportMenuListener handles the selected position.
 */
package app.ui;

import android.view.View;

import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.ui.CommonViewModel;
import com.star.cosmo.main.user.PersonalHomePageActivity;

import app.ui2.ActionSheetDialog;
import app.ui2.LoadAttentionAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class MoreMenuClickHandler extends Lambda implements Function1 {

    public final PersonalHomePageActivity activity;

    public MoreMenuClickHandler(PersonalHomePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Until the user info is loaded, the click is ignored.
        if (this.activity.userInfo != null) {
            // A null isBlocked means the block state has not been loaded yet, so the sheet is not
            // built.
            if (this.activity.isBlocked == null) {
                // Block state not loaded yet: fetch it first
                LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), true);
                CommonViewModel value = (CommonViewModel) this.activity.commonViewModel.getValue();
                int userId = this.activity.getUserId();
                BaseListFragment listFragment = new BaseListFragment(this.activity);
                value
                        .getClass();
                // The coroutine starts at once in the view model's scope, which keeps its work
                // alive beyond this click. The user id and the BaseListFragment built above are
                // passed in.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAttentionAction(value, userId, listFragment, null));
            } else {
                ActionSheetDialog dialog = new ActionSheetDialog(this.activity);
                String[] str;
                // For example, if the user is followed and isBlocked is true, the items are
                // "取消关注", "举报", "解除拉黑" (unfollow, report, unblock).
                if (this.activity.requireUserInfo().isAttention()) {
                    str = new String[3];
                    str[0] = "取消关注";
                    str[1] = "举报";
                    Boolean bool = this.activity.isBlocked;
                    // isBlocked was checked for null in the outer branch, so this check passes.
                    Intrinsics.checkNotNull(bool);
                    str[2] = bool ? "解除拉黑" : "拉黑";
                    dialog.setItems(CollectionsKt.listOf(str));
                } else {
                    // The order must stay follow, report, block, because ReportMenuListener acts
                    // on positions 0, 1 and 2.
                    str = new String[3];
                    str[0] = "关注";
                    str[1] = "举报";
                    Boolean bool2 = this.activity.isBlocked;
                    Intrinsics.checkNotNull(bool2);
                    str[2] = bool2 ? "解除拉黑" : "拉黑";
                    dialog.setItems(CollectionsKt.listOf(str));
                }
                // The listener is set before show, so the first selection already reaches it.
                dialog.listener = new ReportMenuListener(this.activity);
                dialog.show();
            }
        }
        return Unit.INSTANCE;
    }
}
