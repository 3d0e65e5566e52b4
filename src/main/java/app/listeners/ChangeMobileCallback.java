/*
 * Handles the reply to a request sent from the change-mobile screen. Every outcome first hides the
 * loading view and then branches. Failures and non-200 replies only tell the user what happened. A
 * 200 reply disables the send-code button and starts a SmsCountDownTimer, which turns the button
 * back on when it finishes.
 */
package app.listeners;

import app.binding.MobileBinding;

import com.cosmo.account.ui.account.ChangeMobileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeMobileCallback extends com.star.cosmo.common.ktx.LiveRequestCallback<String> {

    /**
     * The screen whose loading view, binding and countDownTimer field this callback changes when a
     * reply arrives.
     */
    public final ChangeMobileActivity activity;


    public ChangeMobileCallback(ChangeMobileActivity activity) {
        super((ChangeMobileActivity) activity);
        this.activity = activity;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // super.onFailure runs first so the base callback's own failure handling still happens;
        // then the spinner is hidden and a fixed network-error toast is shown.
        Intrinsics.checkNotNullParameter(throwable, "throwable"); super.onFailure(throwable); com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(activity.getLoadingView(), false); toast.ToastUtils.showToast("网络异常");
    }

    /** A refused reply goes to onSuccessful's own branch, which shows the server's reason. */
    @Override
    public final void onRefused(com.star.cosmo.common.bean.BaseResponse<String> msg) {
        onSuccessful(msg);
    }

    @Override
    public final void onSuccessful(com.star.cosmo.common.bean.BaseResponse<String> msg) {
        Intrinsics.checkNotNullParameter(msg, "msg"); final ChangeMobileActivity ctx = activity;
        // Any code other than 200 counts as a refusal, and the server's message is shown
        // unchanged.
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(ctx.getLoadingView(), false); if (msg.getCode() != 200) {
            toast.ToastUtils.showToast(msg.getMsg());
        } else {
            ((MobileBinding) ctx.getBinding()).sendCodeButton.setEnabled(false); ChangeMobileActivity ctx2 = ctx;
            // The timer is stored in the activity's field before it starts; each successful reply
            // assigns a new one.
            ctx2.countDownTimer = new SmsCountDownTimer(ctx2);
            ctx2.countDownTimer.start();
        }
    }
}
