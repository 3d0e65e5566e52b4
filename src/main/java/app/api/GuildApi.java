/*
 * Declares the guild endpoints as a Retrofit service. Each method sends an HTTP POST to a path
 * under v1/guild, with its argument as the request body, and yields the server's BaseResponse
 * wrapper. The listSquareGuilds and applyCreateGuild calls take typed parameter objects, which the
 * configured converter serializes. The rest take a prebuilt okhttp3 RequestBody, so callers must
 * build and encode that body themselves. Paged or list results come wrapped in GuildDataEntity or
 * GuildMemberData.
 */
package app.api;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.mine.bean.ApplyGuildItem;
import com.star.cosmo.mine.bean.ApplyGuildParam;
import com.star.cosmo.mine.bean.Empty;
import com.star.cosmo.mine.bean.ForceExitGuildFeeData;
import com.star.cosmo.mine.bean.GuildDataEntity;
import com.star.cosmo.mine.bean.GuildEntity;
import com.star.cosmo.mine.bean.GuildFeedback;
import com.star.cosmo.mine.bean.GuildMemberData;
import com.star.cosmo.mine.bean.GuildStatistics;
import com.star.cosmo.mine.bean.MyGuildItem;
import com.star.cosmo.mine.bean.RoomTypeWrapper;
import com.star.cosmo.mine.bean.SquareGuildListParam;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every method has the Java shape of a Kotlin suspend function. The trailing Continuation receives
 * the typed BaseResponse. The Object return value is either that result or the coroutine
 * suspension marker, so these methods belong in coroutine code. None of the paths has a leading
 * slash, so Retrofit resolves each one relative to the base URL's path; adding a leading slash
 * would resolve it against the host root instead.
 */
public interface GuildApi {

    /**
     * 公会广场列表
     * */
    @POST("v1/guild/listGuildSquare")
    Object listSquareGuilds(@Body SquareGuildListParam param, Continuation<? super BaseResponse<GuildEntity>> continuation);

    /**
     * 申请创建公会
     * */
    @POST("v1/guild/applyCreateGuild")
    Object applyCreateGuild(@Body ApplyGuildParam param, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 获取公会统计数据
     * */
    @POST("v1/guild/getGuildStat")
    Object getGuildStatistics(@Body RequestBody data, Continuation<? super BaseResponse<GuildStatistics>> continuation);

    /**
     * 获取已加入的公会信息
     * */
    @POST("v1/guild/myGuildInfo")
    Object getMyGuildInfo(@Body RequestBody data, Continuation<? super BaseResponse<MyGuildItem>> continuation);

    /**
     * 申请加入公会
     * */
    @POST("v1/guild/applyJoinGuild")
    Object applyJoinGuild(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 处理加入公会申请
     * */
    @POST("v1/guild/handleUserApplyGuild")
    Object handleUserApplyGuild(@Body RequestBody data, Continuation<? super BaseResponse<GuildDataEntity<Empty>>> continuation);

    /**
     * 加入公会申请列表
     * */
    @POST("v1/guild/listUserApplyJoin")
    Object listUserApplyJoins(@Body RequestBody data, Continuation<? super BaseResponse<GuildDataEntity<ApplyGuildItem>>> continuation);

    /**
     * 公会通知列表
     * */
    @POST("v1/guild/listGuildNotice")
    Object listGuildNotices(@Body RequestBody data, Continuation<? super BaseResponse<GuildDataEntity<GuildFeedback>>> continuation);

    /**
     * 强制退出公会
     * */
    @POST("v1/guild/forceQuitGuild")
    Object forceQuitGuild(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 查询强制退出的手续费
     * */
    @POST("v1/guild/getForceExitGuildFee")
    Object getForceExitGuildFee(@Body RequestBody data, Continuation<? super BaseResponse<ForceExitGuildFeeData>> continuation);

    /**
     * 公会成员列表
     * */
    @POST("v1/guild/listGuildMember")
    Object listGuildMembers(@Body RequestBody data, Continuation<? super BaseResponse<GuildMemberData>> continuation);

    /**
     * 删除公会成员
     * */
    @POST("v1/guild/deleteGuildMember")
    Object deleteGuildMember(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 允许用户在公会内聊
     * */
    @POST("v1/guild/permitGuildUserChat")
    Object permitUserChat(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * 校验房间分类
     * */
    @POST("v1/guild/validRoomCategory")
    Object checkRoomCategory(@Body RequestBody data, Continuation<? super BaseResponse<RoomTypeWrapper>> continuation);

    /**
     * 申请分类
     * */
    @POST("v1/guild/roomCategoryApply")
    Object applyRoomCategory(@Body RequestBody data, Continuation<? super BaseResponse<Empty>> continuation);
}
