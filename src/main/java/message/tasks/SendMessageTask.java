package message.tasks;

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The world chat's send step: sends the message of the given type (0 text) through the view
 * model, which posts it to the server and into the world group.
 */
public final class SendMessageTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SystemMessageViewModel viewModel;
    public final int type;
    public final String content;
    public final Integer giftId;

    public SendMessageTask(SystemMessageViewModel viewModel, int type, String content, Integer giftId, Continuation<? super SendMessageTask> continuation) {
        this.viewModel = viewModel;
        this.type = type;
        this.content = content;
        this.giftId = giftId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.sendMessage(type, content, giftId == null ? 0 : giftId, continuation);
    }
}
