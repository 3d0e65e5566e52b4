/*
 * Submit callback given to the danmu input dialog. It passes the entered text to a SendMessageTask
 * launched on the global message activity's SystemMessageViewModel.
 */
package app.message.ui;

import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messaging.SendMessageTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SystemMessageSender extends Lambda implements Function1 {
    public final GlobalMessageActivity activity;

    public SystemMessageSender(GlobalMessageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        SystemMessageViewModel model = this.activity.getSystemMessageViewModel();
        // Dereferences the model, so a null model fails here before any coroutine is launched.
        model.getClass();
        // Uses the view model's scope, so the send keeps running after the dialog closes and is
        // cancelled only when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendMessageTask(model, str, null));
        return Unit.INSTANCE;
    }
}
