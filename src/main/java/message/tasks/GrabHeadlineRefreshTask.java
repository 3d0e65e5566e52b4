/*
 * Wraps the view model's refreshGrabHeadline suspend call as a coroutine block taking a scope, so
 * that it can be launched. invoke passes the caller's continuation straight on and returns
 * whatever the suspend call returns, including the suspension marker.
 */
package message.tasks;

import com.star.cosmo.message.ui.interaction.SystemMessageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reloads the headline round (open or not, price, level needed) into the view model.
 */
public final class GrabHeadlineRefreshTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SystemMessageViewModel viewModel;

    public GrabHeadlineRefreshTask(SystemMessageViewModel viewModel, Continuation<? super GrabHeadlineRefreshTask> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.refreshGrabHeadline(continuation);
    }
}
