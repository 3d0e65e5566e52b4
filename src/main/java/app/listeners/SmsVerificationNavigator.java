/*
 * Opens the SMS verification screen through ARouter when invoked as a click function, using the
 * security verification activity as the navigation context and returning Unit.
 */
package app.listeners;

import android.view.View;

import com.cosmo.account.ui.account.SecurityVerificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.alibaba.android.arouter.launcher.ARouter;

public final class SmsVerificationNavigator extends Lambda implements Function1 {
    public final SecurityVerificationActivity activity;

    public SmsVerificationNavigator(SecurityVerificationActivity securityVerificationActivity) {
        super(1);
        this.activity = securityVerificationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; a null value throws, and a value of another type
        // fails at the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((View) obj, "it");
        ARouter.getInstance().build("/module_account/SmsVerificationActivity").navigation(this.activity);
        return Unit.INSTANCE;
    }
}
