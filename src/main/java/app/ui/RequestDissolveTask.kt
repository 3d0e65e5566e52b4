package app.ui

import com.star.cosmo.common.ktx.LiveRequestCallback
import com.star.cosmo.main.user.MyRelationshipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** RelationActionListener's 申请解除: asks to end the relation with targetId; callback hears the reply. */
class RequestDissolveTask(
    private val viewModel: MyRelationshipViewModel,
    private val targetId: Int,
    private val status: Int,
    private val callback: LiveRequestCallback<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.deliver(viewModel.requestDissolve(targetId, status))
    }
}

/** RelationActionListener's 强制解除: ends the relation with targetId at once; callback hears the reply. */
class ForceDissolveTask(
    private val viewModel: MyRelationshipViewModel,
    private val targetId: Int,
    private val status: Int,
    private val callback: LiveRequestCallback<Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.deliver(viewModel.forceDissolve(targetId, status))
    }
}
