package app.relationship

import app.api.UserApi
import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The repository's request(): a cold flow of the one reply that the request block emits; and the
 * UserApi list calls as the Kotlin suspend functions that the request blocks call (UserApi is
 * written with explicit continuations, as its Kotlin source looks from Java).
 */

@Suppress("UNCHECKED_CAST")
fun RelationshipApiProvider.request(block: FetchAttentionsContinuation): Flow<BaseResponse<ArrayList<AttentionData>>> =
    flow { block.invoke(this as FlowCollector<BaseResponse<*>>) }

@Suppress("UNCHECKED_CAST")
fun RelationshipApiProvider.request(block: FetchContactsContinuation): Flow<BaseResponse<ArrayList<ContactData>>> =
    flow { block.invoke(this as FlowCollector<BaseResponse<*>>) }

@Suppress("UNCHECKED_CAST")
suspend fun RelationshipApiProvider.request(block: FansFetch): Flow<BaseResponse<ArrayList<FansData>>> =
    block() as Flow<BaseResponse<ArrayList<FansData>>>

@Suppress("UNCHECKED_CAST")
suspend fun RelationshipApiProvider.request(block: VisitorsFetch): Flow<BaseResponse<ArrayList<VisitorData>>> =
    block() as Flow<BaseResponse<ArrayList<VisitorData>>>

@Suppress("UNCHECKED_CAST")
suspend fun RelationshipApiProvider.request(block: VisitLogFetch): Flow<BaseResponse<ArrayList<VisitorData>>> =
    block() as Flow<BaseResponse<ArrayList<VisitorData>>>

suspend fun UserApi.listAttentions(body: RequestBody): BaseResponse<ArrayList<AttentionData>> =
    suspendCoroutineUninterceptedOrReturn { listAttentions(body, it) }

suspend fun UserApi.listFans(body: RequestBody): BaseResponse<ArrayList<FansData>> =
    suspendCoroutineUninterceptedOrReturn { listFans(body, it) }

suspend fun UserApi.listFriends(body: RequestBody): BaseResponse<ArrayList<ContactData>> =
    suspendCoroutineUninterceptedOrReturn { listFriends(body, it) }

suspend fun UserApi.listVisitLogs(body: RequestBody): BaseResponse<ArrayList<VisitorData>> =
    suspendCoroutineUninterceptedOrReturn { listVisitLogs(body, it) }

suspend fun UserApi.listGuestLogs(body: RequestBody): BaseResponse<ArrayList<VisitorData>> =
    suspendCoroutineUninterceptedOrReturn { listGuestLogs(body, it) }
