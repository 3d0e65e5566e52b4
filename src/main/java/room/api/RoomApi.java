/*
 * Declares how the room screens reach the backend over HTTP, as a Retrofit interface in which each
 * method sends one POST to a fixed path and yields the decoded envelope BaseResponse<T>. Each
 * method is a Kotlin suspend function as seen from Java, so callers invoke it from a coroutine,
 * and the compiler supplies the trailing Continuation. Every method except bag passes the caller's
 * prepared OkHttp RequestBody through unchanged as the request body, so the JSON or form content
 * is decided entirely by the caller. The interface holds no state and enforces no order between
 * calls, so any sequencing between requests is the callers' job.
 */
package room.api;

import kotlin.coroutines.Continuation;

import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.bean.Empty;
import com.star.cosmo.common.bean.NoticeMessageData;
import com.star.cosmo.room.bean.AchievementBean;
import com.star.cosmo.room.bean.ActivityIndex;
import com.star.cosmo.room.bean.BatchGetUserRelation;
import com.star.cosmo.room.bean.BonusBean;
import com.star.cosmo.room.bean.BroadcastBean;
import com.star.cosmo.room.bean.CharmBean;
import com.star.cosmo.room.bean.ContributeList;
import com.star.cosmo.room.bean.ContributionBean;
import com.star.cosmo.room.bean.CpConfBean;
import com.star.cosmo.room.bean.CpListBean;
import com.star.cosmo.room.bean.CreateRoomBean;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.bean.DestoryRoomBean;
import com.star.cosmo.room.bean.GameActBean;
import com.star.cosmo.room.bean.GameConfigBean;
import com.star.cosmo.room.bean.GamePoint;
import com.star.cosmo.room.bean.GamePointConfig;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.GiftListBean;
import com.star.cosmo.room.bean.GuardianBean;
import com.star.cosmo.room.bean.LoudSpeakerFreeBean;
import com.star.cosmo.room.bean.LoveRankBean;
import com.star.cosmo.room.bean.MusicBean;
import com.star.cosmo.room.bean.NewUserBean;
import com.star.cosmo.room.bean.OnlineUserBean;
import com.star.cosmo.room.bean.OpLogBean;
import com.star.cosmo.room.bean.OrderListBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo;
import com.star.cosmo.room.bean.PandaPool;
import com.star.cosmo.home.bean.PartyListBean;
import com.star.cosmo.room.bean.Prize;
import com.star.cosmo.mine.bean.RaffleBean;
import com.star.cosmo.room.bean.Redemption;
import com.star.cosmo.room.bean.Relationships;
import com.star.cosmo.room.bean.RoomBanner;
import com.star.cosmo.room.bean.RoomBgBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.RoomSettingBean;
import com.star.cosmo.room.bean.SortMicBean;
import com.star.cosmo.room.bean.StatBean;
import com.star.cosmo.room.bean.TempData;
import com.star.cosmo.common.bean.UserBalance;

import retrofit2.http.Body;

import retrofit2.http.POST;

import okhttp3.RequestBody;

import java.util.HashMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, and a method is treated as
 * a suspend call because its last parameter is a Continuation and it returns Object. That Object
 * is either the result or the coroutine suspension marker, and callers in Kotlin only ever see the
 * BaseResponse. Because the return type is the body itself and not a Response wrapper, a non-2xx
 * HTTP status reaches the caller as a thrown HttpException, not as a value. Paths without a
 * leading slash resolve under the base URL's path. setSeatRelation and getCpList start with "/",
 * so they resolve from the host root, and they match the others only while the base URL has no
 * path of its own. Some paths are declared twice with different result types
 * (v1/activity/redemption, v1/activity/getActRank), so choosing the method chooses how the same
 * endpoint is decoded.
 */
public interface RoomApi {
    // 进入房间 (app.network.ApiService declares the same endpoint; that service is not in the build yet)
    @POST("v1/room/enterRoom")
    Object enterRoom(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    // 获取房间信息
    @POST("v1/room/getRoomInfo")
    Object getRoomInfo(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    // 创建房间
    @POST("v1/room/createRoom")
    Object createRoom(@Body RequestBody body, Continuation<? super BaseResponse<CreateRoomBean>> continuation);

    // 拒绝上麦申请
    @POST("v1/seat/rejectSeat")
    Object rejectSeat(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    // 获取订单列表
    @POST("v1/room/getOrderList")
    Object getOrderList(@Body RequestBody body, Continuation<? super BaseResponse<OrderListBean>> continuation);

    // 解除踢出
    @POST("v1/room/removeKickOut")
    Object removeKickOut(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    // 全麦打赏
    @POST("v1/gift/reward_all_gift")
    Object rewardAllGift(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    // 获取小喇叭数据
    @POST("v1/room/getBroadcastKv")
    Object getBroadcastKv(@Body RequestBody body, Continuation<? super BaseResponse<LoudSpeakerFreeBean>> continuation);

    // 获取进房横幅
    @POST("v1/room/getEnterBanner")
    Object getEnterBanner(@Body RequestBody body, Continuation<? super BaseResponse<RoomBanner>> continuation);

    // 隐藏活动榜单
    @POST("v1/rank/hide_activity_rank")
    Object hideActivityRank(@Body RequestBody body, Continuation<? super BaseResponse<GameConfigBean>> continuation);

    // 获取房间统计信息
    @POST("v1/room/getRoomStat")
    Object getRoomStat(@Body RequestBody body, Continuation<? super BaseResponse<StatBean>> continuation);

    // 获取兑换物品信息
    @POST("v1/activity/redemption")
    Object getRedemptionInfo(@Body RequestBody body, Continuation<? super BaseResponse<Redemption>> continuation);

    // 获取房间内用户列表
    @POST("v1/room/getRoomUserList")
    Object getRoomUserList(@Body RequestBody body, Continuation<? super BaseResponse<OnlineUserBean>> continuation);

    // 获取贡献榜
    @POST("v1/rank/contribution")
    Object getContributionRank(@Body RequestBody body, Continuation<? super BaseResponse<ContributionBean>> continuation);

    // 派单
    @POST("v1/room/dispatchOrder")
    Object dispatchOrder(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    // 同意上麦申请
    @POST("v1/seat/agreeSeat")
    Object agreeSeat(@Body RequestBody body, Continuation<? super BaseResponse<Integer>> continuation);

    // 设置麦位关系
    @POST("/v1/seat/setSeatRelation")
    Object setSeatRelation(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    // 获取房间背景
    @POST("v1/room/getRoomBg")
    Object getRoomBg(@Body RequestBody body, Continuation<? super BaseResponse<RoomBgBean>> continuation);

    // 清理聊天消息
    @POST("v1/room/clearRoomChat")
    Object clearRoomChat(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    // 获取游戏活动配置信息
    @POST("v1/activity/getActivity")
    Object getActivity(@Body RequestBody body, Continuation<? super BaseResponse<GameActBean>> continuation);

    // 清空麦位分数
    @POST("v1/seat/clearSeatScore")
    Object clearSeatScore(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    // 设置订单状态
    @POST("v1/room/setOrderStatus")
    Object setOrderStatus(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    // 发送广播信息
    @POST("v1/room/sendBroadcastMsg")
    Object sendBroadcastMsg(@Body RequestBody body, Continuation<? super BaseResponse<BroadcastBean>> continuation);

    // 踢人
    @POST("v1/room/removeUser")
    Object removeUser(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    // 获取房间设置
    @POST("v1/room/getRoomSetting")
    Object getRoomSetting(@Body RequestBody body, Continuation<? super BaseResponse<RoomSettingBean>> continuation);

    // 销毁房间
    @POST("v1/room/destroyRoom")
    Object destroyRoom(@Body RequestBody body, Continuation<? super BaseResponse<DestoryRoomBean>> continuation);

    // 获取用户领取奖励状态信息
    @POST("v1/activity/kabu/bonus/state")
    Object getKabuBonusState(@Body RequestBody body, Continuation<? super BaseResponse<BonusBean>> continuation);

    // 发起PK
    @POST("v1/room/startPK")
    Object startPK(@Body RequestBody body, Continuation<? super BaseResponse<Relationships>> continuation);

    // 积分购买
    @POST("v1/activity/pointBuy")
    Object pointBuy(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    //更新房间设置
    @POST("v1/room/updateRoomSetting")
    Object updateRoomSetting(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    // 关注用户
    @POST("v1/relation/follow")
    Object followUser(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    //获取活动首页数据
    @POST("v1/activity/index")
    Object getActivityIndex(@Body RequestBody body, Continuation<? super BaseResponse<ActivityIndex>> continuation);

    // 获取用户亲密列表
    @POST("v1/user/get_user_intimacy_list")
    Object getUserIntimacyList(@Body RequestBody body, Continuation<? super BaseResponse<Relationships>> continuation);

    //开始麦位倒计时
    @POST("v1/seat/startSeatCountdown")
    Object startSeatCountdown(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    //背包列表
    @POST("v1/gift/bag")
    Object bag(Continuation<? super BaseResponse<GiftListBean>> continuation);

    //获取用户余额
    @POST("v1/wallet/balance")
    Object balances(@Body RequestBody body, Continuation<? super BaseResponse<UserBalance>> continuation);

    //获取派对列表
    @POST("v1/room/getPartyList")
    Object getPartyList(@Body RequestBody body, Continuation<? super BaseResponse<PartyListBean>> continuation);

    //获取背景音乐列表
    @POST("v1/room/getMusicList")
    Object getMusicList(@Body RequestBody body, Continuation<? super BaseResponse<MusicBean>> continuation);

    //购买装扮
    @POST("v1/goods/buy")
    Object buyGoods(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    // 获取CP配置
    @POST("v1/room/getCpConf")
    Object getCpConf(@Body RequestBody body, Continuation<? super BaseResponse<CpConfBean>> continuation);

    // 获取CP列表
    @POST("/v1/room/getCpList")
    Object getCpList(@Body RequestBody body, Continuation<? super BaseResponse<CpListBean>> continuation);

    // 获取装扮列表
    @POST("v1/goods/index")
    Object getGoodsIndex(@Body RequestBody body, Continuation<? super BaseResponse<DecorationBean>> continuation);

    //获取许愿币奖品
    @POST("v1/activity/kabu/wish_coin/prize")
    Object getWishCoinPrize(@Body RequestBody body, Continuation<? super BaseResponse<Prize>> continuation);

    // 发送世界消息
    @POST("v1/msg/sendWorldMsg")
    Object sendWorldMsg(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    // 获取游戏积分兑换列表
    @POST("v1/activity/getRedemptionList")
    Object getRedemptionList(@Body RequestBody body, Continuation<? super BaseResponse<GamePointConfig>> continuation);

    // 获取礼物列表
    @POST("v1/gift/index")
    Object giftIndex(@Body RequestBody body, Continuation<? super BaseResponse<GiftListBean>> continuation);

    // 打赏
    @POST("v1/gift/reward")
    Object giftReward(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    // 获取官方公告列表
    @POST("v1/guild/getOfficialNoticeList")
    Object getOfficialNoticeList(@Body RequestBody body, Continuation<? super BaseResponse<NoticeMessageData>> continuation);

    // 获取成就榜
    @POST("v1/rank/achievement")
    Object getAchievement(@Body RequestBody body, Continuation<? super BaseResponse<AchievementBean>> continuation);

    // 抽奖
    @POST("v1/box/raffle")
    Object drawRaffle(@Body RequestBody body, Continuation<? super BaseResponse<RaffleBean>> continuation);

    //占麦
    @POST("v1/seat/holdSeat")
    Object holdSeat(@Body RequestBody body, Continuation<? super BaseResponse<Integer>> continuation);

    // 在线用户退出房间
    @POST("v1/room/exitRoom")
    Object exitRoom(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    // 批量获取用户亲密列表
    @POST("v1/user/batch_get_user_intimacy_list")
    Object batchGetUserIntimacyList(@Body RequestBody body, Continuation<? super BaseResponse<BatchGetUserRelation>> continuation);

    // 取消关注用户
    @POST("v1/relation/unfollow")
    Object unfollowUser(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    //获取游戏积分
    @POST("v1/activity/getScore")
    Object getScore(@Body RequestBody body, Continuation<? super BaseResponse<GamePoint>> continuation);

    // 获取新用户通知记录
    @POST("v1/login/getNewUserNotifyLogList")
    Object getNewUserNotifyLogList(@Body RequestBody body, Continuation<? super BaseResponse<NewUserBean>> continuation);

    //设置管理员
    @POST("v1/room/setRoomAdmin")
    Object setRoomAdmin(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    // 获取麦位用户列表及上麦礼物分数
    @POST("v1/seat/getSeatUserScoreList")
    Object getSeatUserScoreList(@Body RequestBody body, Continuation<? super BaseResponse<HashMap<String, String>>> continuation);

    // 获取爱心榜
    @POST("v1/rank/love")
    Object getLoveRank(@Body RequestBody body, Continuation<? super BaseResponse<LoveRankBean>> continuation);

    //获取法则盒子
    @POST("v1/activity/getRuleBox")
    Object getRuleBox(@Body RequestBody body, Continuation<? super BaseResponse<PandaPool>> continuation);

    //根据用户id查询用户信息
    @POST("v1/user/otherUserInfo")
    Object otherUserInfo(@Body RequestBody body, Continuation<? super BaseResponse<OtherUserInfo>> continuation);

    // 提交兑换
    @POST("v1/activity/redemption")
    Object submitRedemption(@Body RequestBody body, Continuation<? super BaseResponse<String>> continuation);

    //获取许愿币临时数据
    @POST("v1/activity/kabu/wish_coin/getTempData")
    Object getTempData(@Body RequestBody body, Continuation<? super BaseResponse<TempData>> continuation);

    //设置麦位
    @POST("v1/seat/setMike")
    Object setMike(@Body RequestBody body, Continuation<? super BaseResponse<RoomInfoBean>> continuation);

    //获取申请上麦队列
    @POST("v1/seat/getApplySeatList")
    Object getApplySeatList(@Body RequestBody body, Continuation<? super BaseResponse<SortMicBean>> continuation);

    // 获取麦序分数贡献值
    @POST("v1/seat/getSeatUserScoreContributeList")
    Object getSeatScoreContributeList(@Body RequestBody body, Continuation<? super BaseResponse<ContributeList>> continuation);

    // 获取用户是否隐藏榜单
    @POST("v1/rank/get_user_is_hide_activity_rank")
    Object getUserHideActivityRank(@Body RequestBody body, Continuation<? super BaseResponse<GameConfigBean>> continuation);

    // 获取魅力榜
    @POST("v1/rank/charm")
    Object getCharmRank(@Body RequestBody body, Continuation<? super BaseResponse<CharmBean>> continuation);

    // 获取守护榜
    @POST("v1/rank/guardian")
    Object getGuardianRank(@Body RequestBody body, Continuation<? super BaseResponse<GuardianBean>> continuation);

    // 获取房间操作记录
    @POST("v1/room/getRoomOpLog")
    Object getRoomOpLog(@Body RequestBody body, Continuation<? super BaseResponse<OpLogBean>> continuation);

    // Added for the room dialogs and the room games that share RoomCommonRepository.
    @POST("v1/room/updateRoom")
    Object updateRoom(@Body RequestBody body, Continuation<? super BaseResponse<Empty>> continuation);

    /**
     * Posts the caller's body to the activity-detail path and decodes data as ActivityDetail. The
     * bean is written with its full package name and not imported, which changes nothing at
     * runtime. As with every method here, the caller gets the whole BaseResponse envelope and not
     * just the data, so any status in the envelope must be checked before the data is used.
     */
    @POST("v1/activity/getActivityDetail")
    Object getActivityDetail(@Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.room.bean.ActivityDetail>> continuation);

    /**
     * Decodes the data of this activity-info request as Reward, whatever the path's wording
     * suggests. The result type is fixed here, so a change in the server payload's shape has to be
     * matched in Reward and cannot be caught at compile time.
     */
    @POST("v1/activity/getActivityInfo")
    Object getActivityInfo(@Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.room.bean.Reward>> continuation);

    /**
     * Fetches an activity's task list under the plain v1/activity prefix and types the result as
     * TaskList. The request carries no parameters of its own, so whatever the server needs to pick
     * the activity or user must already be inside the body the caller builds.
     */
    @POST("v1/activity/getActTasks")
    Object getActTasks(@Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.room.bean.TaskList>> continuation);

    /**
     * Same path as getDDBoxRank below, but decoded as Ranklist. The two methods send identical
     * URLs, so only the expected shape of data differs, and each caller must use the method whose
     * type matches what its request makes the server return.
     */
    @POST("v1/activity/getActRank")
    Object getActRank(@Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.room.bean.Ranklist>> continuation);

    // Added for the panda game: play, rates, keys, info and rank of the panda activity.
    @POST("v1/activity/panda/play")
    Object play(@Body RequestBody body, Continuation<? super BaseResponse<Redemption>> continuation);

    /**
     * One of the panda-prefixed calls. It returns the same GamePointConfig type as
     * getRedemptionList, so code that renders a point configuration can take the result of either
     * endpoint without conversion, even though the two are served from different paths.
     */
    @POST("v1/activity/panda/getGamePointConfig")
    Object getGamePointConfig(@Body RequestBody body, Continuation<? super BaseResponse<GamePointConfig>> continuation);

    /**
     * Reads the panda game's key information into GamePoint, the type getScore also uses. The two
     * endpoints therefore share one model, and a field added for one of them also appears,
     * possibly unset, in results from the other.
     */
    @POST("v1/activity/panda/getKeyInfo")
    Object getKeyInfo(@Body RequestBody body, Continuation<? super BaseResponse<GamePoint>> continuation);

    /**
     * Loads the panda activity's state as GameActBean, the type getActivity returns. A screen can
     * feed the result of either call into the same view logic, while the server decides which
     * fields each path actually fills.
     */
    @POST("v1/activity/panda/getPandaInfo")
    Object getPandaInfo(@Body RequestBody body, Continuation<? super BaseResponse<GameActBean>> continuation);

    /**
     * Ranks for the panda activity are typed as Ranklist, the same type as getActRank. The paths
     * differ, so this call never reaches the shared getActRank endpoint and is not affected by how
     * that endpoint is decoded elsewhere.
     */
    @POST("v1/activity/panda/getPandaRank")
    Object getPandaRank(@Body RequestBody body, Continuation<? super BaseResponse<com.star.cosmo.room.bean.Ranklist>> continuation);
    // DD box (DDBoxDialog, TopWinnerDialog): open boxes with keys, the winners' rank.
    @POST("v1/activity/openDDBox")
    Object openDDBox(@Body RequestBody body, Continuation<? super BaseResponse<Redemption>> continuation);

    /**
     * Posts to exactly the same path as getActRank but expects data to be a JSON array of winners,
     * decoded into a java.util.List of the Winner type nested in TopWinnerDialog. Retrofit does
     * not use the method name in the request, so the server sees two identical calls. If the
     * response body's data is an object and not an array, the converter cannot build the list, and
     * the suspend call ends with an exception, not a result. Callers should therefore pair this
     * method only with request bodies for which the server returns a list.
     */
    @POST("v1/activity/getActRank")
    Object getDDBoxRank(@Body RequestBody body, Continuation<? super BaseResponse<java.util.List<room.dialog.TopWinnerDialog.Winner>>> continuation);
}
