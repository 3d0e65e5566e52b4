/*
 * Click action for the logoff button. It builds a confirmation dialog whose confirm listener is
 * SendSmsCodeAction, so the logoff request goes out only after the user confirms.
 */
package app.listeners;

import com.cosmo.account.ui.account.LogoffAccountActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoffConfirmAction extends Lambda implements Function1 {

    public final LogoffAccountActivity activity;


    public LogoffConfirmAction(LogoffAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a View; anything else fails the cast and null fails the check.
        Intrinsics.checkNotNullParameter((android.view.View) o, "it"); final LogoffAccountActivity ctx = this.activity; app.dialog.ConfirmDialog d = new app.dialog.ConfirmDialog();
        d.title = "确定注销账号吗？";
        d.confirmText = "确认";
        d.cancelText = "取消";
        // Confirming hands the same activity to SendSmsCodeAction, which shows loading and starts
        // the request.
        d.listener = new SendSmsCodeAction(ctx);
        app.ui.DialogUtils.show(d, ctx);
        // Function1 requires a return value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
