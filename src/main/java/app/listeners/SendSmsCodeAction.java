/*
 * Confirm listener of the logoff dialog. It shows the loading view, then starts SendSmsJob in the
 * SmsViewModel's scope with a new LogoffCallback. That callback hides the loading view again and
 * acts on the reply.
 */
package app.listeners;

import androidx.lifecycle.ViewModelKt;

import app.sms.SendSmsJob;

import com.cosmo.account.ui.account.LogoffAccountActivity;
import com.cosmo.account.ui.verify.SmsViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SendSmsCodeAction extends Lambda implements Function1 {
    public final LogoffAccountActivity activity;


    public SendSmsCodeAction(LogoffAccountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((android.view.View) o, "$this$null"); final LogoffAccountActivity ctx = this.activity;
        // Loading is shown before the launch; LogoffCallback hides it on success, refusal and
        // failure alike.
        com.star.cosmo.common.ktx.LoadingViewKt.toggleVisibility(ctx.getLoadingView(), true); SmsViewModel vm = (SmsViewModel) ctx.viewModel.getValue(); LogoffCallback callback = new LogoffCallback(ctx);
        // Running in viewModelScope ties the job to the view model, so it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendSmsJob(vm, callback, null));
        return kotlin.Unit.INSTANCE;
    }
}
