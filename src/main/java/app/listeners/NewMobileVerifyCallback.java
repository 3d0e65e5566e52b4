/*
 * Receives the reply to the phone-and-code check started by ToolbarClickListener kind 0. Each
 * outcome hides the loading view. A failure or non-200 code is shown as a toast, while code 200
 * passes control to the activity's onVerifySuccess.
 */
package app.listeners;

import com.cosmo.account.ui.account.NewMobileActivity;
import com.star.cosmo.mobile.MobileResult;

import kotlin.jvm.internal.Intrinsics;

public final class NewMobileVerifyCallback extends com.star.cosmo.common.ktx.LiveRequestCallback<MobileResult> {

    public final NewMobileActivity activity;


    public NewMobileVerifyCallback(NewMobileActivity activity) {
        super((NewMobileActivity) activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Base failure handling runs before the spinner is hidden and the network-error toast is
        // shown.
        Intrinsics.checkNotNullParameter(throwable, "throwable"); super.onFailure(throwable); com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), false); toast.ToastUtils.showToast("网络异常");
    }

    /** A refused reply goes to onSuccessful's own branch, which shows the server's reason. */
    @Override
    public final void onRefused(com.star.cosmo.common.bean.BaseResponse<MobileResult> msg) {
        onSuccessful(msg);
    }

    @Override
    public final void onSuccessful(com.star.cosmo.common.bean.BaseResponse<MobileResult> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg"); final NewMobileActivity ctx = this.activity;
        // A non-200 code shows the server's message and the screen stays as it was.
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(ctx.getLoadingView(), false); if (msg.getCode() != 200) {
            toast.ToastUtils.showToast(msg.getMsg());
        } else {
            // Only reached for code 200; what happens next is decided by the activity.
            ctx.onVerifySuccess();
        }
    }
}
