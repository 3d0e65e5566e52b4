package app.square

import com.star.cosmo.common.bean.Empty
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.square.data.MomentListParam
import com.star.cosmo.square.ui.CommentViewModel
import com.star.cosmo.square.ui.SquareRecommondViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The square requests the personal home page launches in a view model's scope
 * (scope.launch(block)); the trailing Continuation of each constructor is the unused slot of the
 * compiled lambda it stands for.
 */

@Suppress("UNCHECKED_CAST")
private fun block(work: suspend CoroutineScope.() -> Unit) = work as Function2<CoroutineScope, Continuation<Unit>, Any?>

/** One page of one user's moments (param.userId), into the list's momentsData. */
class MomentListLoader(viewModel: SquareRecommondViewModel, param: MomentListParam, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.listMomentsDetails(param) })

/** Blocks the user (the home page's more menu). */
class LoadCommentsAction(viewModel: CommentViewModel, userId: Int, callback: LiveRequestCallback<Empty>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.blockUser(userId, callback) })

/** Takes the user off the black list (the home page's more menu). */
class LoadCommentsPagedAction(viewModel: CommentViewModel, userId: Int, callback: LiveRequestCallback<Empty>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.unblockUser(userId, callback) })
