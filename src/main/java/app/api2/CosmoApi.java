/*
 * Declares Retrofit POST endpoints for the wallet balance, relation removal, floating top-screen
 * messages, world messages, official notices, moment details and headline grabbing. Each method
 * takes a caller-built okhttp RequestBody and a Kotlin Continuation, which is how a Kotlin suspend
 * function looks from Java. Retrofit resumes that continuation with a BaseResponse wrapping the
 * typed payload. The Object return value carries either the result or the coroutine suspension
 * marker, so Java callers should not treat it as the response itself.
 */
package app.api2;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.NoticeMessageData;
import com.star.cosmo.common.bean.UserBalance;
import com.star.cosmo.message.data.bean.DanmuInfoBean;
import com.star.cosmo.message.data.bean.GrabHeadline;
import com.star.cosmo.message.data.bean.MomentsDetails;
import com.star.cosmo.message.data.bean.TopMsgBean;

import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * The last two paths start with a slash, so Retrofit resolves them from the host root and drops
 * any path in the base URL. The other eight are resolved relative to the base URL.
 */
public interface CosmoApi {

    /**
     * 获取余额
     */
    @POST("v1/wallet/balance")
    Object balances(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<UserBalance>> continuation);

    /**
     * 确认解除关系
     */
    @POST("v1/user/confirm_remove_relation")
    Object confirmRemoveRelation(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取界面上飘屏信息
     */
    @POST("v1/msg/getTopMsg")
    Object getTopMsg(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<TopMsgBean>> continuation);

    /**
     * 发送世界消息
     */
    @POST("v1/msg/sendWorldMsg")
    Object sendWorldMsg(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取官方通知列表
     */
    @POST("v1/guild/getOfficialNoticeList")
    Object getOfficialNoticeList(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<NoticeMessageData>> continuation);

    /**
     * 动态详情接口
     */
    @POST("v1/moments/details")
    Object getMomentsDetails(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<MomentsDetails>> continuation);

    /**
     * 送出飘屏弹幕
     */
    @POST("v1/msg/sendTopMsg")
    Object sendTopMsg(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取抢头条奖励信息
     */
    @POST("v1/msg/getGrabHeadlinesAwardInfo")
    Object getGrabHeadlinesAwardInfo(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<DanmuInfoBean>> continuation);

    /**
     * 抢占弹幕主页
     */
    @POST("/v1/msg/getGrabHeadlinesIndex")
    Object getGrabHeadlinesIndex(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<GrabHeadline>> continuation);

    /**
     * 抢占弹幕
     */
    @POST("/v1/msg/grabHeadlines")
    Object grabHeadlines(@retrofit2.http.Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);
}
