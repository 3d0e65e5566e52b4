/*
 * Handles the reply to a block-user request from the personal home page. It hides the loading view
 * in every outcome. It then shows the server's message, or shows a success toast and marks the
 * activity as blocked, or on failure shows a network-error toast.
 */
package app.ui;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.main.user.PersonalHomePageActivity;
import com.star.cosmo.common.bean.Empty;

import toast.ToastUtils;

public final class BlockUserCallback extends LiveRequestCallback<Empty> {
    public final PersonalHomePageActivity activity;

    public BlockUserCallback(PersonalHomePageActivity activity) {
        super(activity);
        this.activity = activity;
    }

    /** A refused reply goes to onSuccessful's own branch, which shows the server's reason. */
    @Override
    public final void onRefused(BaseResponse<Empty> msg) {
        onSuccessful(msg);
    }

    @Override
    public final void onSuccessful(BaseResponse<Empty> msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        LoadingViewKt.toggleVisibility(personalHomePageActivity.getLoadingView(), false);
        // Only code 200 counts as success. Any other code, including refused replies forwarded
        // here, shows the reply's message and leaves isBlocked unchanged.
        if (msg.getCode() != 200) {
            ToastUtils.show(msg.getMsg());
        } else {
            ToastUtils.show("拉黑成功");
            personalHomePageActivity.isBlocked = true;
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "throwable");
        // The base class's failure handling runs first, then the loading view is hidden and the
        // error toast is shown.
        super.onFailure(throwable);
        PersonalHomePageActivity personalHomePageActivity = this.activity;
        LoadingViewKt.toggleVisibility(personalHomePageActivity.getLoadingView(), false);
        ToastUtils.show("网络异常");
    }
}
