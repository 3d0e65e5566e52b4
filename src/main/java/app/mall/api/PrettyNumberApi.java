/*
 * Declares Retrofit POST calls for the mall's pretty-number store and for the noble, user and live
 * level lookups. Each call sends a RequestBody built by the caller as the raw request body, and
 * its payload arrives wrapped in BaseResponse. The five prettyNumber calls list numbers, fetch the
 * backpack, and buy, use or stop a number. Those write calls, like the noble purchase, type their
 * payload as Empty. The paths are relative, so the base URL comes from the Retrofit instance that
 * creates this interface.
 */
package app.mall.api;

import kotlin.coroutines.Continuation;

import com.star.cosmo.business.data.LiveLevel;
import com.star.cosmo.business.data.MyPrettyNumberData;
import com.star.cosmo.business.data.NobleGrade;
import com.star.cosmo.business.data.PrettyNumberData;
import com.star.cosmo.business.data.UserLevel;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;

import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

import java.util.ArrayList;

/**
 * Each method is the Java form of a Kotlin suspend function. The Continuation parameter carries
 * the result type and the Object return lets the call suspend, so these are called from
 * coroutines.
 */
public interface PrettyNumberApi {

    //获取靓号列表
    @POST("v1/mall/prettyNumber/index")
    Object getPrettyNumbers(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<PrettyNumberData>>> continuation);

    //获取我的背包
    @POST("v1/mall/prettyNumber/backpack")
    Object getPrettyNumberBackpack(@Body RequestBody params, Continuation<? super BaseResponse<ArrayList<MyPrettyNumberData>>> continuation);

    //购买靓号
    @POST("v1/mall/prettyNumber/buy")
    Object buyPrettyNumber(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    //使用靓号
    @POST("v1/mall/prettyNumber/use")
    Object usePrettyNumber(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    //停止使用靓号
    @POST("v1/mall/prettyNumber/stop")
    Object stopPrettyNumber(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    //购买贵族
    @POST("v1/mall/nobelUser/buy")
    Object buyNobleUser(@Body RequestBody params, Continuation<? super BaseResponse<Empty>> continuation);

    //获取贵族等级
    @POST("v1/user/nobleGrade")
    Object getNobleGrade(@Body RequestBody params, Continuation<? super BaseResponse<NobleGrade>> continuation);

    //获取用户等级
    @POST("v1/user/userLevel")
    Object getUserLevel(@Body RequestBody params, Continuation<? super BaseResponse<UserLevel>> continuation);

    //获取直播用户等级
    @POST("v1/user/liveLevel")
    Object getLiveLevel(@Body RequestBody params, Continuation<? super BaseResponse<LiveLevel>> continuation);
}
