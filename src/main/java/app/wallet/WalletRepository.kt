/*
 * Wraps wallet tasks in flows: each request overload builds a cold flow whose block hands its
 * FlowCollector to the task's fetch, and flowOn(Dispatchers.IO) runs that fetch on the IO pool
 * while the collector keeps its own context. Nothing is fetched until the flow is collected, and
 * each new collection runs the fetch again.
 */
package app.wallet

import app.repository.BaseRepository
import com.star.cosmo.common.bean.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The wallet's requests: each task emits its one reply into a flow that runs off the main thread. */
class WalletRepository(val api: WalletApi) : BaseRepository() {
    /**
     * Returns the same api instance the repository was constructed with.
     */
    fun walletApi(): WalletApi = api

    fun request(task: QueryBalanceTask): Flow<BaseResponse<*>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
    fun request(task: QueryBillTask): Flow<BaseResponse<*>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
    fun request(task: CreateOrderTask): Flow<BaseResponse<*>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
    fun request(task: CreateAlipayOrderTask): Flow<BaseResponse<*>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
    fun request(task: CheckRechargeTask): Flow<BaseResponse<*>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
    fun request(task: ThirdPayCreateOrderTask): Flow<BaseResponse<*>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
    fun request(task: ThirdPayMiniAppOrderTask): Flow<BaseResponse<*>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
    /**
     * The only overload typed to its payload, so collectors of the package list need no cast.
     */
    fun request(task: ChargeListFetcher): Flow<BaseResponse<com.star.cosmo.wallet.bean.ChargeList>> = flow { task.fetch(this) }.flowOn(Dispatchers.IO)
}
