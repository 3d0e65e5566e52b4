/*
 * Switches the login screen to its right-hand tab by simulating a click on that tab's text, so the
 * tab's own click listener does the page change and restyling; the activity's binding must be
 * ready when this runs.
 */
package app.listeners;

import com.cosmo.account.ui.account.LoginActivity;

import databinding.LoginBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LoginTabAutoClickRunnable implements java.lang.Runnable {
    public final LoginActivity activity;

    public LoginTabAutoClickRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        int classInit = LoginActivity.CLASS_INIT;
        LoginActivity loginActivity = this.activity;
        Intrinsics.checkNotNullParameter(loginActivity, "this$0");
        ((LoginBinding) loginActivity.getBinding()).rightTabText.performClick();
    }
}
