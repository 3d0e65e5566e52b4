package messaging;

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The headline's send step: grabs the headline with the entered text (the server takes its price
 * in diamonds), then reloads the headline shown.
 */
public final class SendMessageTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SystemMessageViewModel viewModel;
    public final String content;

    public SendMessageTask(SystemMessageViewModel viewModel, String content, Continuation<? super SendMessageTask> continuation) {
        this.viewModel = viewModel;
        this.content = content;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.grabHeadlines(content, continuation);
    }
}
