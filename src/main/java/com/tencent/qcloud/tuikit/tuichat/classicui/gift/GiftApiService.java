/*
 * Declares the gift, wallet and chat-permission HTTP calls, each a POST to a path relative to the
 * Retrofit base URL whose reply is wrapped in BaseResponse with a typed payload. Each method is a
 * Kotlin suspend function seen from Java: the trailing Continuation receives the result, and the
 * returned Object is either that result or the coroutine suspension marker. Callers build the JSON
 * or form RequestBody themselves, since no parameter here is bound by field name.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.gift;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsSetPassword;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.IsWhiteList;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.UserBalance;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface GiftApiService {

    /**
     * Payload is the current user's wallet balance; the body carries whatever filter the server
     * expects.
     */
    @POST("v1/wallet/balance")
    Object balances(@Body RequestBody requestBody, Continuation<? super BaseResponse<UserBalance>> $completion);

    @POST("v1/gift/index")
    Object giftIndex(@Body RequestBody requestBody, Continuation<? super BaseResponse<GiftListBean>> $completion);

    @POST("v1/msg/checkChatPermissions")
    Object checkChatPermissions(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> $completion);

    @POST("v1/gift/reward")
    Object giftReward(@Body RequestBody requestBody, Continuation<? super BaseResponse<String>> $completion);

    @POST("v1/user/otherUserInfo")
    Object otherUserInfo(@Body RequestBody requestBody, Continuation<? super BaseResponse<OtherUserInfo>> $completion);

    /**
     * Takes no body, so the request is sent empty and the bag contents come back in the same
     * GiftListBean shape as the gift catalogue.
     */
    @POST("v1/gift/bag")
    Object bag(Continuation<? super BaseResponse<GiftListBean>> $completion);

    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@Body RequestBody requestBody, Continuation<? super BaseResponse<IsSetPassword>> $completion);

    /**
     * Both diamond calls below return an Empty payload, so success is read only from the
     * BaseResponse envelope.
     */
    @POST("v1/wallet/rollbackDiamonds")
    Object rollbackDiamonds(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> $completion);

    @POST("v1/wallet/receiveDiamonds")
    Object receiveDiamonds(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> $completion);

    //检查转账白名单权限
    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@Body RequestBody requestBody, Continuation<? super BaseResponse<IsWhiteList>> $completion);

    /**
     * Like the other wallet writes, only the envelope status tells the caller whether the transfer
     * went through.
     */
    @POST("v1/wallet/transferDiamonds")
    Object transferDiamonds(@Body RequestBody requestBody, Continuation<? super BaseResponse<Empty>> $completion);
}
