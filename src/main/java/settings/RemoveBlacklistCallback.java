/*
 * Request callback for removing one user from the black list, bound to the activity and to the row
 * position the request was made for. Every outcome hides the loading view. Code 200 removes that
 * row and shows the empty state when no blacklisted users remain. Other codes show the server
 * message, and a failed request shows a network error toast.
 */
package settings;

import layoutbinding.MineBlackListBinding;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.mine.ui.settings.BlackListActivity;

import kotlin.jvm.internal.Intrinsics;
import toast.ToastUtils;

public final class RemoveBlacklistCallback extends LiveRequestCallback<Empty> {
    public final BlackListActivity activity;
    /**
     * Captured when the request is made and used unchanged when the reply arrives.
     */
    public final int position;

    public RemoveBlacklistCallback(BlackListActivity blackListActivity, int i) {
        super(blackListActivity);
        this.activity = blackListActivity;
        this.position = i;
    }

    /** A refused reply goes to onSuccessful's own branch, which shows the server's reason. */
    @Override
    public void onRefused(BaseResponse<Empty> baseResponse) {
        onSuccessful(baseResponse);
    }

    @Override
    public void onSuccessful(BaseResponse<Empty> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        BlackListActivity blackListActivity = this.activity;
        LoadingViewKt.toggleVisibility(blackListActivity.getLoadingView(), false);
        // Only 200 counts as success; a refused reply also reaches here and takes the else branch.
        if (baseResponse.getCode() == 200) {
            blackListActivity.adapter.removeAt(this.position);
            // The empty state relies on blackUsers already reflecting the removeAt call above.
            if (blackListActivity.blackUsers.isEmpty()) {
                ((MineBlackListBinding) blackListActivity.getBinding()).stateLayout.showEmpty();
            }
        } else {
            ToastUtils.showToast(baseResponse.getMsg());
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base failure handling runs before the loading view is hidden and the toast is shown.
        super.onFailure(throwable);
        LoadingViewKt.toggleVisibility(this.activity.getLoadingView(), false);
        ToastUtils.showToast("网络异常");
    }
}
