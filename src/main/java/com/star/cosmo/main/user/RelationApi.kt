package com.star.cosmo.main.user

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.main.bean.RelationDetail
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The relation detail screen's requests: the relation, and ending it (asked or forced). */
interface RelationApi {
    @POST("v1/relation/relationInfo")
    suspend fun relationInfo(@Body body: RequestBody): BaseResponse<RelationDetail>

    /** Answers the relation's new status. */
    @POST("v1/relation/applyRemoveRelation")
    suspend fun applyRemoveRelation(@Body body: RequestBody): BaseResponse<Int>

    @POST("v1/relation/forceRemoveRelation")
    suspend fun forceRemoveRelation(@Body body: RequestBody): BaseResponse<Int>
}
