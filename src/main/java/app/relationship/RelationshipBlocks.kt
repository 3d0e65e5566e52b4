package app.relationship

import com.star.cosmo.mine.ui.relationship.RelationshipViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The blocks the relation list pages launch in the view model's scope (scope.launch(block)); the
 * trailing Continuation of each constructor is the unused slot of the compiled lambda they stand
 * for.
 */

@Suppress("UNCHECKED_CAST")
private fun block(work: suspend CoroutineScope.() -> Unit) = work as Function2<CoroutineScope, Continuation<Unit>, Any?>

/** Loads one page of who visited me (visitor tab type 0). */
class FirstTabPageRequest(viewModel: RelationshipViewModel, page: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ FetchVisitorsContinuation(viewModel, page).invoke() })

/** Loads one page of whom I visited (the other visitor tab). */
class SecondTabPageRequest(viewModel: RelationshipViewModel, page: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ FetchVisitLogContinuation(viewModel, page).invoke() })

/** Loads one page of the users I follow. */
class LoadAttentionPageBlock(viewModel: RelationshipViewModel, page: Int, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ AttentionsFetch(viewModel, page).invoke() })
