/*
 * Overloads of request() on RelationshipApiProvider, one per fetch type, give callers a Flow typed
 * with the reply's list bean. The first two wrap a block that emits into the flow's collector, and
 * the other three call a fetch that returns its own flow. The unchecked casts only restate types;
 * nothing checks the emitted reply at run time.
 */
package app.relationship

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.mine.bean.AttentionData
import com.star.cosmo.mine.bean.ContactData
import com.star.cosmo.mine.bean.FansData
import com.star.cosmo.mine.bean.VisitorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/*
 * The repository's request(): a cold flow of the one reply that the request block emits.
 */

@Suppress("UNCHECKED_CAST")
fun RelationshipApiProvider.request(block: FetchAttentionsContinuation): Flow<BaseResponse<ArrayList<AttentionData>>> =
    flow { block.invoke(this as FlowCollector<BaseResponse<*>>) }

@Suppress("UNCHECKED_CAST")
fun RelationshipApiProvider.request(block: FetchContactsContinuation): Flow<BaseResponse<ArrayList<ContactData>>> =
    flow { block.invoke(this as FlowCollector<BaseResponse<*>>) }

/**
 * Calling block() only builds FansFetch's cold flow. The listFans call runs when the returned flow
 * is collected, once per collection.
 */
@Suppress("UNCHECKED_CAST")
suspend fun RelationshipApiProvider.request(block: FansFetch): Flow<BaseResponse<ArrayList<FansData>>> =
    block() as Flow<BaseResponse<ArrayList<FansData>>>

@Suppress("UNCHECKED_CAST")
suspend fun RelationshipApiProvider.request(block: VisitorsFetch): Flow<BaseResponse<ArrayList<VisitorData>>> =
    block() as Flow<BaseResponse<ArrayList<VisitorData>>>

@Suppress("UNCHECKED_CAST")
suspend fun RelationshipApiProvider.request(block: VisitLogFetch): Flow<BaseResponse<ArrayList<VisitorData>>> =
    block() as Flow<BaseResponse<ArrayList<VisitorData>>>
