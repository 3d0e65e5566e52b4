/*
 * Declares the user-side endpoints as a Retrofit service. They cover gift bags and box raffles,
 * item bags, follows, fans, friends and visit logs, profile settings, decorations and goods,
 * identity and face verification, passwords, and live-room lookup. Each method POSTs its body and
 * yields a BaseResponse whose payload type is fixed per endpoint. Collection payloads use
 * ArrayList or List. All methods except updatePersonalInfo take a ready-made okhttp3 RequestBody,
 * whose content the caller prepares.
 */
package app.api;

import app.model.UserLiveRoomInfo;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.mine.bean.AttentionData;
import com.star.cosmo.mine.bean.Avatar;
import com.star.cosmo.mine.bean.BoxItemBean;
import com.star.cosmo.mine.bean.ComposesBean;
import com.star.cosmo.mine.bean.ConfigsByCategoryBean;
import com.star.cosmo.mine.bean.ContactData;
import com.star.cosmo.mine.bean.DecomposesBean;
import com.star.cosmo.mine.bean.DecorationItem;
import com.star.cosmo.mine.bean.FaceAuthData;
import com.star.cosmo.mine.bean.FansData;
import com.star.cosmo.mine.bean.GiftListBean;
import com.star.cosmo.mine.bean.IsSetPassword;
import com.star.cosmo.mine.bean.IsWhiteList;
import com.star.cosmo.mine.bean.Nickname;
import com.star.cosmo.mine.bean.RaffleBean;
import com.star.cosmo.mine.bean.RelationStatistics;
import com.star.cosmo.mine.bean.SettingBean;
import com.star.cosmo.mine.bean.UpdateUserInfoParam;
import com.star.cosmo.mine.bean.UserCertification;
import com.star.cosmo.mine.bean.UserInfoBean;
import com.star.cosmo.mine.bean.VisitorData;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method follows the Java form of a Kotlin suspend function, with a trailing Continuation
 * and an Object return, so these methods are meant to be called from coroutine code. Two different
 * Empty types appear. The imported common.bean.Empty serves the goods calls. The fully qualified
 * mine.bean.Empty serves queryFaceRecord and updatePersonalInfo. The two are distinct classes and
 * cannot be swapped.
 */
public interface UserApi {

    /**
     * Without a leading slash, this path resolves against the base URL's path.
     * getBoxConfigsByCategory, the three item calls, checkTransferDiamondsAuth and getUserLiveRoom
     * start with a slash, so they resolve against the host root. The two forms give the same URL
     * only when the base URL has no path segment. The payload here is a GiftListBean.
     */
    @POST("v1/gift/bag")
    Object getGiftBag(@Body RequestBody data, Continuation<? super BaseResponse<GiftListBean>> continuation);

    //获取抽奖以及物品配置等
    @POST("/v1/box/getBoxConfigsByCategory")
    Object getBoxConfigsByCategory(@Body RequestBody data, Continuation<? super BaseResponse<ConfigsByCategoryBean>> continuation);

    /**
     * 关注列表
     * */
    @POST("v1/relation/attentionList")
    Object listAttentions(@Body RequestBody data, Continuation<? super BaseResponse<ArrayList<AttentionData>>> continuation);

    /**
     * 粉丝列表
     * */
    @POST("v1/user/fansList")
    Object listFans(@Body RequestBody data, Continuation<? super BaseResponse<ArrayList<FansData>>> continuation);


    /**
     * 通讯录列表
     * */
    @POST("v1/relation/friends")
    Object listFriends(@Body RequestBody data, Continuation<? super BaseResponse<ArrayList<ContactData>>> continuation);

    /**
     * 考古日志（来访）
     * */
    @POST("v1/relation/getVisitLog")
    Object listVisitLogs(@Body RequestBody data, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    /**
     * 考古日志（足迹）
     * */
    @POST("v1/relation/getGuestLog")
    Object listGuestLogs(@Body RequestBody data, Continuation<? super BaseResponse<ArrayList<VisitorData>>> continuation);

    /**
     * 修改用户头像
     * */
    @POST("v1/user/updateAvatar")
    Object updateAvatar(@Body RequestBody data, Continuation<? super BaseResponse<Avatar>> continuation);


    /**
     * 抽奖
     * */
    @POST("v1/box/raffle")
    Object drawRaffle(@Body RequestBody data, Continuation<? super BaseResponse<RaffleBean>> continuation);

    /**
     * Returns the item bag as a BoxItemBean. Like breakItem and mergeItems, this path starts with
     * a slash, so Retrofit resolves it from the host root.
     */
    @POST("/v1/item/itemBag")
    Object getItemBag(@Body RequestBody data, Continuation<? super BaseResponse<BoxItemBean>> continuation);

    /**
     * Sends a break request in the caller's RequestBody and receives the outcome as a
     * DecomposesBean.
     */
    @POST("/v1/item/itemBreak")
    Object breakItem(@Body RequestBody data, Continuation<? super BaseResponse<DecomposesBean>> continuation);

    /**
     * Sends a merge request in the caller's RequestBody and receives the outcome as a
     * ComposesBean.
     */
    @POST("/v1/item/itemMerge")
    Object mergeItems(@Body RequestBody data, Continuation<? super BaseResponse<ComposesBean>> continuation);

    /**
     * 视频认证记录查询
     * */
    @POST("v1/login/queryFaceRecord")
    Object queryFaceRecord(@Body RequestBody data, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);

    /**
     * 关系统计
     * */
    @POST("v1/relation/static")
    Object getRelationStatistics(@Body RequestBody data, Continuation<? super BaseResponse<RelationStatistics>> continuation);

    /**
     * 获取用户配置
     * */
    @POST("v1/user/get_user_profile")
    Object getUserProfile(@Body RequestBody data, Continuation<? super BaseResponse<List<SettingBean>>> continuation);

    /**
     * 设置用户配置
     * */
    @POST("v1/user/set_user_profile")
    Object setUserProfile(@Body RequestBody data, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 转账白名单检测
     * */
    @POST("/v1/wallet/checkTransferDiamondsAuth")
    Object checkTransferDiamondsAuth(@Body RequestBody data, Continuation<? super BaseResponse<IsWhiteList>> continuation);

    /**
     * 修改昵称
     * */
    @POST("v1/user/updateNickName")
    Object updateNickName(@Body RequestBody data, Continuation<? super BaseResponse<Nickname>> continuation);

    /**
     * 获取视频认证的 AdvFaceId 数据
     * */
    @POST("v1/login/getAdvFaceId")
    Object getAdvFaceId(@Body RequestBody data, Continuation<? super BaseResponse<FaceAuthData>> continuation);

    /**
     * 首饰购买
     * */
    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 首饰停用
     * */
    @POST("v1/goods/stop")
    Object stopGoods(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 首饰使用
     * */
    @POST("v1/goods/use")
    Object useGoods(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 首饰列表
     * */
    @POST("v1/goods/index")
    Object listDecorations(@Body RequestBody data, Continuation<? super BaseResponse<List<DecorationItem>>> continuation);

    /**
     * 物品背包
     * */
    @POST("v1/goods/backpack")
    Object getBackpack(@Body RequestBody data, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

    /**
     * 用户信息
     * */
    @POST("v1/user/userInfo")
    Object getUserInfo(@Body RequestBody data, Continuation<? super BaseResponse<UserInfoBean>> continuation);

    /**
     * 给用户发送验证码
     * */
    @POST("v1/user/send_code_to_user")
    Object sendCodeToUser(@Body RequestBody data, Continuation<? super BaseResponse<String>> continuation);

    /**
     * 获取用户实名信息
     * */
    @POST("v1/login/getAndCheckUserCertification")
    Object getUserCertification(@Body RequestBody data, Continuation<? super BaseResponse<UserCertification>> continuation);

    /**
     * 获取用户直播间
     * */
    @POST("/v1/room/getUserIsLiveRoom")
    Object getUserLiveRoom(@Body RequestBody data, Continuation<? super BaseResponse<UserLiveRoomInfo>> continuation);


    /**
     * 检测是否设置过密码
     * */
    @POST("v1/user/check_is_set_password")
    Object checkIsSetPassword(@Body RequestBody data, Continuation<? super BaseResponse<IsSetPassword>> continuation);

    /**
     * 重置/设置密码
     * */
    @POST("v1/user/set_user_password")
    Object setUserPassword(@Body RequestBody data, Continuation<? super BaseResponse<String>> continuation);

    /**
     * Unlike the other methods, this one takes a typed UpdateUserInfoParam. Retrofit's configured
     * converter serializes it into the body, so the caller builds no RequestBody. The reply
     * payload is the mine.bean Empty type.
     */
    @POST("v1/user/updatePersonalInfo")
    Object updatePersonalInfo(@Body UpdateUserInfoParam userInfo, Continuation<? super BaseResponse<com.star.cosmo.mine.bean.Empty>> continuation);
}
