/*
 * Retrofit endpoint declarations for stickers, storage credentials, rooms, wallet, app version,
 * user data, goods, levels, blacklist and a third-party OAuth token exchange. Methods that return
 * Object and take a trailing Continuation are Kotlin suspend functions, so they must be called
 * from coroutines. Most take a JSON RequestBody, such as one built by ApiHelper.buildJsonBody.
 * Results arrive wrapped in BaseResponse, except the token exchange, which maps the raw reply.
 */
package app.network;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import retrofit2.Call;

import com.star.cosmo.common.bean.Announcements;
import com.star.cosmo.common.bean.AuthResp;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.BlackUser;
import com.star.cosmo.common.bean.COSCredential;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.FirstCharge;
import com.star.cosmo.common.bean.GoodsItem;
import com.star.cosmo.common.bean.LevelConfig;
import com.star.cosmo.common.bean.RiskBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.common.bean.Stickers;
import com.star.cosmo.common.bean.UserBalance;
import com.star.cosmo.common.bean.UserBlackListData;
import com.star.cosmo.common.bean.UserCenterData;
import com.star.cosmo.common.bean.UserData;
import com.star.cosmo.common.ktx.Version;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public interface ApiService {
   /**
    * Paths starting with a slash resolve from the host root and drop any path in the base URL.
    * Paths without one, such as v1/room/getRoomInfo, are appended to the base URL's path. Both
    * forms are mixed in this interface, so a base URL with a path affects them differently.
    */
   @POST("/v1/common/sticker/list")
   Object getStickerList(@Body RequestBody body, Continuation<? super BaseResponse<Stickers>> continuation);

   /**
    * Has no body parameter, so the POST goes out with an empty body.
    */
   @POST("/v1/sts/getCredential")
   Object getStsCredential(Continuation<? super BaseResponse<COSCredential>> continuation);

   /**
    * Same endpoint returned as a Call, for callers outside coroutines that execute or enqueue it
    * themselves.
    */
   @POST("/v1/sts/getCredential")
   Call<BaseResponse<COSCredential>> getStsCredentialCall();

   @POST("/v1/login/bindChannelCode")
   Object bindChannelCode(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

   @POST("v1/room/getRoomInfo")
   Object getRoomInfo(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

   @POST("v1/room/enterRoom")
   Object enterRoom(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

   /**
    * The data field here is a plain String rather than a bean.
    */
   @POST("v1/room/exitRoom")
   Object exitRoom(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

   @POST("v1/wallet/compensateDiamonds")
   Object compensateDiamonds(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

   @POST("v1/common/version")
   Object getAppVersion(@Body RequestBody body, Continuation<? super BaseResponse<Version>> continuation);

   @POST("v1/user/userCenter")
   Object getUserCenter(@Body RequestBody body, Continuation<? super BaseResponse<UserCenterData>> continuation);

   @POST("v1/user/announcements")
   Object getAnnouncements(@Body RequestBody body, Continuation<? super BaseResponse<Announcements>> continuation);

   @POST("v1/goods/backpack")
   Object getBackpackGoods(@Body RequestBody body, Continuation<? super BaseResponse<List<GoodsItem>>> continuation);

   @POST("/v1/user/LevelConfig")
   Object getLevelConfig(@Body RequestBody body, Continuation<? super BaseResponse<LevelConfig>> continuation);

   @POST("v1/wallet/getFirstRechargeConfigList")
   Object getFirstRechargeConfigList(@Body RequestBody body, Continuation<? super BaseResponse<FirstCharge>> continuation);

   @POST("v1/wallet/balance")
   Object balances(@Body RequestBody body, Continuation<? super BaseResponse<UserBalance>> continuation);

   /**
    * The data comes back as a map from string keys to UserData.
    */
   @POST("/v1/user/userData")
   Object getUserData(@Body RequestBody body, Continuation<? super BaseResponse<Map<String, UserData>>> continuation);

   /**
    * Like getStsCredential, this takes no body.
    */
   @POST("/v1/user/risk")
   Object getRiskInfo(Continuation<? super BaseResponse<RiskBean>> continuation);

   @POST("v1/relation/getBlackList")
   Object getBlackList(@Body RequestBody body, Continuation<? super BaseResponse<List<BlackUser>>> continuation);

   @POST("v1/relation/checkBlackList")
   Object checkBlackList(@Body RequestBody body, Continuation<? super BaseResponse<UserBlackListData>> continuation);

   @POST("v1/relation/removeBlackList")
   Object removeBlackList(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

   /**
    * The absolute URL replaces the base URL for this call. The four values are sent as query
    * parameters, and the reply is read straight into AuthResp with no BaseResponse wrapper.
    */
   @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
   Object getWeixinAccessToken(@Query("appid") String appId, @Query("secret") String secret, @Query("code") String code, @Query("grant_type") String grantType, Continuation<? super AuthResp> continuation);
}
