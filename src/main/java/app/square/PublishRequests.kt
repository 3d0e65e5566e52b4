package app.square

import com.star.cosmo.common.ktx.executeRequest
import com.star.cosmo.square.data.PublishMoment
import com.star.cosmo.square.ui.PublishPosterViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The publish screen's request, launched in its view model's scope (scope.launch(block)); the
 * trailing Continuation of the constructor is the unused slot of the compiled lambda it stands for.
 */

@Suppress("UNCHECKED_CAST")
private fun block(work: suspend CoroutineScope.() -> Unit) = work as Function2<CoroutineScope, Continuation<Unit>, Any?>

/** Publishes the moment; the reply (a BaseResponse) lands in posterResult. */
class PublishMomentAction(viewModel: PublishPosterViewModel, param: PublishMoment, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({
        viewModel.posterResult.value = executeRequest { viewModel.repository.getApi().publishMoment(param) }
    })
