package app.message.ui;

import com.star.cosmo.message.ui.global.GlobalMessageActivity;
import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

import androidx.lifecycle.j1_2;

import core.Unit;
import functions.Function;
import messaging.SendMessageTask;
import runtime.Checks;
import runtime.LambdaBase;

/**
 * Receives the submitted danmu text and forwards it to the activity's SystemMessageViewModel as a
 * SendMessageTask.
 */
public final class SystemMessageSender extends LambdaBase implements Function {
    public final GlobalMessageActivity activity;

    public SystemMessageSender(GlobalMessageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Checks.checkNotNullParameter(str, "it");
        SystemMessageViewModel model = this.activity.getSystemMessageViewModel();
        // getClass throws NullPointerException if the view model is null, before any task is
        // created.
        model.getClass();
        j1_2.f(model, new SendMessageTask(model, str, null));
        return Unit.INSTANCE;
    }
}
