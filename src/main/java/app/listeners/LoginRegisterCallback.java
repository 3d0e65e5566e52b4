package app.listeners;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.ktx.LiveRequestCallback;

/**
 * The sign-up reply of the login screen's register dialog: the new account is logged in as by a
 * login (LoginActivity.onLoginResult) and the dialog closes; a refusal shows its reason.
 */
public final class LoginRegisterCallback extends LiveRequestCallback<LoginUserInfoBean> {
    public final LoginActivity activity;

    public LoginRegisterCallback(LoginActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccessful(BaseResponse<LoginUserInfoBean> response) {
        if (activity.registerDialog != null) {
            activity.registerDialog.dismiss();
        }
        LoginActivity.onLoginResult(activity, response);
    }
}
