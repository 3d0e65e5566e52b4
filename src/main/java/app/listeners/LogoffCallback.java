/*
 * Finishes the account logoff flow that SendSmsCodeAction starts. Every reply first hides the
 * loading view. A refusal or failure only shows a message. On a 200 reply it toasts that the
 * account is closed, logs out through the LoginManager instance and clears the activity stack from
 * this activity.
 */
package app.listeners;

import login.LoginManager;

import com.cosmo.account.ui.account.LogoffAccountActivity;
import com.star.cosmo.mobile.MobileResult;

import kotlin.jvm.internal.Intrinsics;

public final class LogoffCallback extends com.star.cosmo.common.ktx.LiveRequestCallback<MobileResult> {

    public final LogoffAccountActivity activity;


    public LogoffCallback(LogoffAccountActivity activity) {
        super((LogoffAccountActivity) activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Base failure handling runs first, then the spinner is hidden and a network-error toast
        // appears; the session is untouched.
        Intrinsics.checkNotNullParameter(throwable, "throwable"); super.onFailure(throwable); com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), false); toast.ToastUtils.showToast("网络异常");
    }

    /** A refused reply goes to onSuccessful's own branch, which shows the server's reason. */
    @Override
    public final void onRefused(com.star.cosmo.common.bean.BaseResponse<MobileResult> msg) {
        onSuccessful(msg);
    }

    @Override
    public final void onSuccessful(com.star.cosmo.common.bean.BaseResponse<MobileResult> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg"); final LogoffAccountActivity ctx = this.activity;
        // Non-200 codes show the server message and leave the user logged in.
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(ctx.getLoadingView(), false); if (msg.getCode() != 200) {
            toast.ToastUtils.showToast(msg.getMsg());
        } else {
            toast.ToastUtils.showToast("您的账号已注销");
            // Logout runs before clearAll, so the session is already ended when the screens are
            // closed.
            LoginManager manager = LoginManager.Companion.getInstance(); manager.logout();
            app.util.ActivityStack.clearAll(ctx);
        }
    }
}
