/*
 * Each request overload wraps its task in a cold flow, so nothing is sent until the flow is
 * collected. flowOn moves the task's network call to Dispatchers.IO, while the collector stays in
 * its own context.
 */
package app.room.actions

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.room.bean.CpListBean
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.star.cosmo.room.bean.RoomInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** The room screens' requests: each emits its one reply into a flow that runs off the main thread. */
fun <T> RoomApiHolder.request(block: suspend FlowCollector<BaseResponse<T>>.() -> Unit): Flow<BaseResponse<T>> =
    flow(block).flowOn(Dispatchers.IO)

/**
 * requestOf erases the collector's type so one task signature fits every reply bean. The type
 * argument at each call site only names what the caller expects and is not checked.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> RoomApiHolder.requestOf(task: suspend (FlowCollector<BaseResponse<*>>) -> Unit): Flow<BaseResponse<T>> =
    request { task(this as FlowCollector<BaseResponse<*>>) }

/**
 * This overload is typed Any?, so the caller has to cast the apply-seat reply's data itself.
 */
internal fun RoomApiHolder.request(task: ApplySeatListRequest): Flow<BaseResponse<*>> = requestOf<Any?> { task(it) }
internal fun RoomApiHolder.request(task: DestroyRoomRequest): Flow<BaseResponse<DestoryRoomBean>> = requestOf { task(it) }
internal fun RoomApiHolder.request(task: ExitRoomRequest): Flow<BaseResponse<String>> = requestOf { task(it) }
internal fun RoomApiHolder.request(task: RoomUserListRequest): Flow<BaseResponse<OnlineUserBean>> = requestOf { task(it) }
internal fun RoomApiHolder.request(task: CpListRequest): Flow<BaseResponse<CpListBean>> = requestOf { task(it) }
internal fun RoomApiHolder.request(task: RoomInfoRequest): Flow<BaseResponse<RoomInfoBean>> = requestOf { task(it) }
