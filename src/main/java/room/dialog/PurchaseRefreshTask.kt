package room.dialog

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a DD key purchase (BuyGoodsResultFunction): shows the wallet balance the purchase left. */
class PurchaseRefreshTask(
    private val dialog: GameDDPurchaseCoinDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GameDDBalanceLambda(dialog)()
}
