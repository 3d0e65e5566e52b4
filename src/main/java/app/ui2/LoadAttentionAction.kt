package app.ui2

import com.star.cosmo.common.bean.UserBlackListData
import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.common.ui.CommonViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
private fun block(work: suspend CoroutineScope.() -> Unit) = work as Function2<CoroutineScope, Continuation<Unit>, Any?>

/**
 * Asks whether the viewer has blocked the user, launched in the view model's scope
 * (scope.launch(block)); the trailing Continuation is the unused slot of the compiled lambda.
 */
class LoadAttentionAction(viewModel: CommonViewModel, userId: Int, callback: LiveRequestCallback<UserBlackListData>, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by block({ viewModel.checkBlackList(userId, callback) })
