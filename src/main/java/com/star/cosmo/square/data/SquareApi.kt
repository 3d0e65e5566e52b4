/*
 * Retrofit declarations for the square's moments, comments, banners, and follow or blacklist
 * calls; each is a suspend POST whose result comes wrapped in BaseResponse.
 */
package com.star.cosmo.square.data

import com.star.cosmo.common.bean.BaseResponse
import com.star.cosmo.common.bean.Empty
import retrofit2.http.Body
import retrofit2.http.POST

/** The square's endpoints. */
interface SquareApi {
    @POST("v1/moments/list")
    suspend fun listMoments(@Body param: MomentListParam): BaseResponse<MomentsList>

    @POST("v1/moments/followList")
    suspend fun listFollowMoments(@Body param: MomentListParam): BaseResponse<MomentsList>

    /**
     * The only call here with no body.
     */
    @POST("v1/moments/banner")
    suspend fun listBanner(): BaseResponse<BannerList>

    @POST("v1/moments/thumbsup")
    suspend fun requestThumbsup(@Body param: ThumbsupParam): BaseResponse<Empty>

    /**
     * These calls take a plain map body, so its keys are set at each call site rather than fixed
     * by a parameter class.
     */
    @POST("v1/moments/details")
    suspend fun details(@Body param: Map<String, Int>): BaseResponse<MomentsDetails>

    @POST("v1/moments/delete")
    suspend fun deleteMoments(@Body param: Map<String, Int>): BaseResponse<Empty>

    @POST("v1/relation/follow")
    suspend fun follow(@Body param: Map<String, Int>): BaseResponse<Empty>

    @POST("v1/relation/addBlackList")
    suspend fun addBlackList(@Body param: Map<String, Int>): BaseResponse<Empty>

    @POST("v1/relation/removeBlackList")
    suspend fun removeBlackList(@Body param: Map<String, Int>): BaseResponse<Empty>

    @POST("v1/moments/commentList")
    suspend fun listComments(@Body param: Map<String, Int>): BaseResponse<CommentListData>

    /**
     * re_user_id and re_comment_id are always sent, since the param class has no defaults or nulls
     * for them.
     */
    @POST("v1/moments/comment")
    suspend fun publishComment(@Body param: PublishCommentParam): BaseResponse<Empty>

    @POST("v1/moments/deleteComment")
    suspend fun deleteComment(@Body param: Map<String, Int>): BaseResponse<Empty>

    /**
     * images carries the comma-joined urls that MomentsDetails.buildImageUrls later splits for
     * image moments.
     */
    @POST("v1/moments/publish")
    suspend fun publishMoment(@Body param: PublishMoment): BaseResponse<Empty>
}
