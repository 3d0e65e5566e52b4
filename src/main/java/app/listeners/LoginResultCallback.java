/*
 * Handles the result of a request that returns a Boolean. The login activity is handed to the
 * LiveRequestCallback parent. When the code is 200, the activity's canRegister flag is set from
 * the data. After 300 ms, a LoginViewUpdater built from the pager, 0 and the activity is posted on
 * the binding's root view.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import databinding.LoginBinding;

import com.cosmo.account.ui.account.LoginActivity;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LiveRequestCallback;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResultCallback extends LiveRequestCallback<Boolean> {
    public final LoginActivity activity;
    public final ViewPager2 pager;

    public LoginResultCallback(ViewPager2 viewPager2, LoginActivity loginActivity) {
        // The activity goes to the parent constructor as well as into the field used on success.
        super(loginActivity);
        this.activity = loginActivity;
        this.pager = viewPager2;
    }

    @Override
    public final void onSuccessful(BaseResponse<Boolean> baseResponse) {
        Intrinsics.checkNotNullParameter(baseResponse, "response");
        // Any response code other than 200 is ignored. canRegister and the page stay as they
        // were.
        if (baseResponse.getCode() == 200) {
            LoginActivity loginActivity = this.activity;
            // areEqual with Boolean.TRUE makes both null and false data give false.
            loginActivity.canRegister = Intrinsics.areEqual(baseResponse.getData(), Boolean.TRUE);
            ((LoginBinding) loginActivity.getBinding()).root.postDelayed(new LoginViewUpdater(this.pager, 0, this.activity), 300);
        }
    }
}
