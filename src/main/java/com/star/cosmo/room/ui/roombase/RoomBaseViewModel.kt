/*
 * Backs a voice-room screen. It receives room callbacks as a RoomListener, turns room signalling
 * messages into LiveData updates, and sends room API requests through RoomApiHolder on
 * viewModelScope. Seat state is split in two places: AppState.instance.seatList holds the ordinary
 * seats, and the bigHeadSeat LiveData holds the owner's seat. Volume, countdown and score updates
 * change those SeatBean objects in place and then call notifySeatListChange, which passes the list
 * to seatListListener and, when hasSeatListChanged reports a difference, starts an intimacy batch
 * fetch. Each network call follows one pattern: request a flow, log throwables in catch, write the
 * data to a LiveData on code 200, and otherwise toast the server message.
 */
package com.star.cosmo.room.ui.roombase

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.room.actions.AdminListLoader
import app.room.actions.ApplySeatListRequest
import app.room.actions.DestroyRoomRequest
import api.EnterRoomContinuation
import app.room.actions.ExitRoomRequest
import app.room.actions.batchGetUserIntimacyList
import app.room.actions.otherUserInfo
import app.room.actions.raffle
import app.room.actions.relation
import app.room.actions.RoomApiHolder
import app.room.actions.RoomInfoRequest
import app.room.actions.request
import app.room.actions.seatUserScoreList
import viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.LogUtils
import com.star.cosmo.common.event.RoomMsgEvent
import com.star.cosmo.common.ktx.toJson
import com.star.cosmo.room.bean.BatchGetUserRelation
import com.star.cosmo.room.bean.DestoryRoomBean
import com.star.cosmo.room.bean.GiftSeatBean
import com.star.cosmo.room.bean.OnlineUserBean
import com.tencent.qcloud.tuikit.tuichat.classicui.gift.bean.OtherUserInfo
import com.star.cosmo.mine.bean.RaffleBean
import com.star.cosmo.room.bean.RoomInfoBean
import com.star.cosmo.room.bean.SeatBean
import com.star.cosmo.room.bean.SortMicBean
import com.star.cosmo.room.bean.signalling.BonusResult
import com.star.cosmo.room.bean.signalling.BoxGift
import com.star.cosmo.room.bean.signalling.CommonFlutter
import com.star.cosmo.room.bean.signalling.CountDown
import com.star.cosmo.room.bean.signalling.Cp
import com.star.cosmo.room.bean.signalling.DataSignal
import com.star.cosmo.room.bean.signalling.FloatScreen
import com.star.cosmo.room.bean.signalling.GiftMsg
import com.star.cosmo.room.bean.signalling.HeatValue
import com.star.cosmo.room.bean.signalling.LoudSpeaker
import com.star.cosmo.room.bean.signalling.MicStatus
import com.star.cosmo.room.bean.signalling.Nav_to
import com.star.cosmo.room.bean.signalling.PandaBigPurchase
import com.star.cosmo.room.bean.signalling.PkResult
import com.star.cosmo.room.bean.signalling.RelationEnd
import com.star.cosmo.room.bean.signalling.RelationStart
import com.star.cosmo.room.bean.signalling.RemoveUser
import com.star.cosmo.room.bean.signalling.SetAdmin
import com.star.cosmo.room.bean.signalling.TopThree
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.trtc.TRTCCloudDef
import com.blankj.utilcode.util.GsonUtils as JsonUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils
import user.UserInfoLoader
import login.LoginManager
import app.gift.AppState
import voiceroom.RoomListener

/**
 * The repository is handed to every request object built below, as well as being the receiver of
 * request.
 */
class RoomBaseViewModel(val repository: RoomApiHolder) : BaseViewModel(),
    RoomListener {

    /**
     * Read only by isUserOnline; nothing in this class assigns it.
     */
    val onlineUsers = MutableLiveData<List<OnlineUserBean.User>>()

    val loadingState = MutableLiveData<Boolean>()
    val intState = MutableLiveData<Int>()

    /**
     * Filled by getRoomInfo and then changed in place by signals 5, 9 and 18. Signal 1 reads its
     * room id to reload it.
     */
    val roomInfo = MutableLiveData<RoomInfoBean>()
    val topThree = MutableLiveData<TopThree>()
    val destroyRoomResult = MutableLiveData<DestoryRoomBean>()
    /**
     * Set true by onRoomDestroy. removedFromRoom is set true only when a kick signal names the
     * current user.
     */
    val roomDestroyed = MutableLiveData<Boolean>()
    val removedFromRoom = MutableLiveData<Boolean>()
    /**
     * Total from the apply-seat list request; it becomes null when the response data is null.
     */
    val sortMicTotal = MutableLiveData<Int>()
    val otherUserInfo = MutableLiveData<OtherUserInfo>()
    val pandaBigPurchase = MutableLiveData<PandaBigPurchase>()
    //麦克风状态改变
    val micStatus = MutableLiveData<Int>()
    //房主麦位
    val bigHeadSeat = MutableLiveData<SeatBean>().apply {
        // postValue applies the empty SeatBean later, on the main thread, so bigHeadSeat.value can
        // still be null right after construction; readers below use safe calls.
        postValue(SeatBean())
    }

    val micStatusChanged = MutableLiveData<AppState.RoomState>()
    //飘屏值
    val floatScreen = MutableLiveData<FloatScreen>()
    val cpList = MutableLiveData<List<Cp>>()

    val relationEnd = MutableLiveData<RelationEnd>()
    val heatValue = MutableLiveData<Int>()
    val giftMsg = MutableLiveData<GiftMsg>()
    val pkStatus = MutableLiveData<Int>()
    val pkResult = MutableLiveData<PkResult>()
    val batchUserRelation = MutableLiveData<BatchGetUserRelation>()

    /**
     * Not assigned in this class. refreshSeatScore, destroyRoom, getApplySeatList and signals 4,
     * 7, 9 and 29 read it, and some of them fall back to 0 when it is null.
     */
    var roomId: Int? = null
    var seatListListener: SeatListListener? = null
    /**
     * Holds the last list that hasSeatListChanged saw. It is a new ArrayList holding the same
     * SeatBean elements, not copies of them.
     */
    @Volatile
    private var lastSeatList: ArrayList<SeatBean>? = null

    /**
     * Monitor taken inside notifySeatListChange, so listener calls and snapshot comparisons from
     * different threads do not interleave.
     */
    private val lock = Object()


    /**
     * Uses postValue, so it can be called off the main thread. A null bean sets the owner's seat
     * to null.
     */
    override fun updateBigHead(bean: SeatBean?) {
        LogUtils.d(
            RoomBaseViewModel::class.java.name,
            "updateBigHead",
            bean?.toJson().toString()
        )
        bigHeadSeat.postValue(bean)
    }

    override fun onMicStatusChanged(state: AppState.RoomState?) {
        LogUtils.d("micStatusChanged", state?.toJson())
        // setValue must run on the main thread, and the !! throws when state is null.
        micStatusChanged.value = state!!
    }

    override fun onSeatListChanged(seatBeanList: List<SeatBean>) {
        notifySeatListChange(seatBeanList)
    }

    override fun refreshSeatScore() {
        // Falls back to room 0 when roomId has not been set.
        getSeatUserScoreList(roomId ?: 0)
    }

    // 麦位信息
    override fun getSeatInfoList(seatInfoList: List<TRTCVoiceRoomDef.SeatInfo>?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, seatInfoList)
    }

    // 收到房间信令
    override fun onReceiveTRTCMsgNotify(
        cmd: Int,
        type: Int,
        message: DataSignal,
        userInfo: TRTCVoiceRoomDef.UserInfo?
    ) {
        // Dispatches on the signal's cmd, and any cmd not listed here is ignored. For the
        // float-screen cases (9, 31, 101, 135 and 26), the type argument is passed on as the
        // FloatScreen room_id.
        when (cmd) {

            1 -> {
                //刷新直播间信息与页面
                val roomId = roomInfo.value?.getRoom_id() ?: return
                getRoomInfo(roomId)
            }

            2 -> {
                // Forwards the raw attach text to EventBus subscribers as a RoomMsgEvent with code
                // -100, together with the sender's info.
                EventBus.getDefault().post(
                    RoomMsgEvent(
                        message.getAttach(),
                        -100,
                        userInfo = userInfo
                    )
                )
            }

            3 -> {
                val countDownBean = JsonUtils.fromJson(message.getAttach(), CountDown::class.java)
                // Returns early when AppState has no seat list, even when the countdown is for the
                // owner's seat.
                val seatList: List<SeatBean> = AppState.instance.seatList ?: return
                // 大头倒计时
                if (countDownBean.getSeat_number() == 0) {
                    val bigHead = bigHeadSeat.value
                    bigHead?.setEndTime(System.currentTimeMillis() + countDownBean.getSeconds() * 1000)
                    // The same object is assigned back so that observers are notified of the
                    // in-place change.
                    bigHeadSeat.value = bigHead
                } else {
                    val seat = seatList.getOrNull(countDownBean.getSeat_number() - 1) ?: return
                    seat.setEndTime(
                        System.currentTimeMillis() + countDownBean.getSeconds() * 1000
                    )
                    notifySeatListChange(seatList)
                }

            }

            4 -> {
                getSeatUserScoreList(
                    roomId = roomId ?: return
                )
            }

            5 -> {
                // getInt throws a JSONException when chat_status is missing. The new status is
                // written into roomInfo in place without reassigning it, so observers are not
                // notified.
                val jsonObje = JSONObject(message.getAttach())
                val chat_status: Int = jsonObje.getInt("chat_status")
                roomInfo.value?.setPublic_chat_status(chat_status)
            }

            6 -> {
                //房主将用户踢出
                val removeUser = JsonUtils.fromJson(message.getAttach(), RemoveUser::class.java)
                // Only the user named as the target is flagged as removed; other clients ignore
                // the signal.
                if (AppState.currentUserId() == removeUser.getTo_user_id()){
                    removedFromRoom.value = true
                }
            }

            7 -> {
                //房管发生变化
                val setAdmin = JsonUtils.fromJson(message.getAttach(), SetAdmin::class.java)
                val userId = AppState.currentUserId()
                // Only the target user sees the toast: 1 means the user became an admin, any other
                // value means admin rights were removed. Every client reloads the admin list,
                // using room 0 when roomId is unset.
                if (setAdmin != null && userId == setAdmin.getTo_user_id()){
                    ToastUtils.show(if (setAdmin.is_set_admin() == 1) "你已成为管理" else "你已被取消管理" )
                }
                viewModelScope.launch {
                    AdminListLoader(this@RoomBaseViewModel, roomId ?: 0).load()
                }
            }

            9 -> {
                // Gift signal. It refreshes seat scores first, then applies the optional parts of
                // GiftMsg one at a time.
                getSeatUserScoreList(
                    roomId = roomId ?: 0
                )
                val gift = JsonUtils.fromJson(message.getAttach(), GiftMsg::class.java)
                val floatScreen = FloatScreen(
                    type = 0,
                    giftMsg = gift,
                    loudSpeaker = null,
                    boxResult = null,
                    allServerMsgType = 0,
                    room_id = type
                )

                val roomInfo: RoomInfoBean? = this.roomInfo.value
                val wishList = gift.getWish_list()
                // The wish list is replaced only when the new one is non-empty, so an empty list
                // keeps the old wish list.
                if (roomInfo != null && !wishList.isNullOrEmpty()) {
                    roomInfo.setWish_list(wishList)
                    this.roomInfo.value = roomInfo
                }
                val cpList = gift.getCp_list()
                if (!cpList.isNullOrEmpty()) {
                    this.cpList.value = cpList
                }
                // giftMsg is published only when at least one PK field is present, so gifts
                // without PK data do not reach PK observers.
                if (gift.getSeat_pk_score_map() != null
                    || gift.getPk_blue_total() != null
                    || gift.getPk_red_total() != null
                ) {
                    this.giftMsg.value = gift
                }
                // A float screen is shown only for a gift that has a name and a positive id.
                if (gift.getGift_name().isNotEmpty() && gift.getGift_id() > 0) {
                    this.floatScreen.postValue(floatScreen)
                }
            }

            10 -> {
                // Cmds 10 and 11 differ only in the FloatScreen type they publish, 1 or 2.
                val loudSpeaker = JsonUtils.fromJson(message.getAttach(), LoudSpeaker::class.java)
                val bulletin = FloatScreen(type = 1, giftMsg = null, loudSpeaker = loudSpeaker, boxResult = null)
                floatScreen.value = bulletin

            }

            11 -> {
                val loudSpeaker = JsonUtils.fromJson(message.getAttach(), LoudSpeaker::class.java)
                val bulletin = FloatScreen(type = 2, giftMsg = null, loudSpeaker = loudSpeaker, boxResult = null)
                floatScreen.value = bulletin

            }

            15 -> {
                val micStatus = JsonUtils.fromJson(message.getAttach(), MicStatus::class.java)
                val userId = AppState.currentUserId()
                if (micStatus.getTo_user_id() == userId){
                    this.micStatus.value = micStatus.getMike_status()
                }
            }

            16 -> {
                topThree.value = JsonUtils.fromJson(message.getAttach(), TopThree::class.java)
            }

            18 -> {
                val heatValue = JsonUtils.fromJson(message.getAttach(), HeatValue::class.java)
                // Without loaded room info, the heat value is dropped. Otherwise it is stored in
                // roomInfo in place and published through heatValue.
                val roomInfo = roomInfo.value ?: return
                roomInfo.setHeat_value(heatValue.getHeat_value())
                this.heatValue.value = heatValue.getHeat_value()
            }

            19 -> {
                // Only the owner or an admin reloads the apply-seat count.
                if (AppState.instance.isOwner || AppState.instance.isAdmin()) {
                    getApplySeatList()
                }
            }

            20 -> {
                relationEnd.value = JsonUtils.fromJson(message.getAttach(), RelationEnd::class.java)
            }

            21 -> {
                // The parsed RelationStart is assigned straight to cpList, so its type has to be a
                // List of Cp.
                cpList.value = JsonUtils.fromJson(message.getAttach(), RelationStart::class.java)
            }

            29 -> {
                // Uses the roomId field, whereas cmd 1 uses roomInfo's id.
                val roomId = roomId?:return
                getRoomInfo(roomId)
            }

            31 -> {
                // Marks the box result with business type 31 before wrapping it in a type 7 float
                // screen.
                val bonusResult = JsonUtils.fromJson(message.getAttach(), BoxGift::class.java).apply {
                    setBusinessType(31)
                }
                val bulletin = FloatScreen(
                    type = 7,
                    giftMsg = null,
                    loudSpeaker = null,
                    boxResult = bonusResult,
                    sub_type = message.getSub_type(),
                    room_id = type,
                    content = message.getRemark(),
                    genre = message.getSub_type()
                )
                floatScreen.value = bulletin
            }

            32 -> {
                //PK
                pkResult.value = JsonUtils.fromJson(message.getAttach(), PkResult::class.java)
            }
            37 ->{
                //幻境面板大包回来
                val purchase = JsonUtils.fromJson(message.getAttach(), PandaBigPurchase::class.java)
                pandaBigPurchase.value = purchase
            }

            // 飘屏
            101 -> {
                // 限制飘屏等级
                val boxGift = JsonUtils.fromJson(message.getAttach(), BoxGift::class.java)
                val userLevel = LoginManager.instance.loginUserInfo?.userInfo?.user_level ?: 0
                val liveLevel = LoginManager.instance.loginUserInfo?.userInfo?.live_level ?: 0
                // 需要满足礼物的限制等级才能接收该飘屏 IM 信息
                if (userLevel >= boxGift.getMini_user_level()
                    &&  liveLevel >= boxGift.getMini_live_level()) {
                    Log.d(RoomBaseViewModel::class.java.name, "level low current userLevel: $userLevel, liveLeve $liveLevel " +
                            ", config ${boxGift.getMini_user_level()},${boxGift.getMini_live_level()}")
                    val bulletin = FloatScreen(
                        type = 3,
                        giftMsg = null,
                        loudSpeaker = null,
                        boxResult = boxGift,
                        sub_type = message.getSub_type(),
                        room_id = type,
                        content = message.getRemark(),
                        genre = boxGift.getGenre(),
                        ruleId = boxGift.getRule_id()
                    )
                    floatScreen.postValue(bulletin)
                }
            }

            135 -> {
                // Only sub_type 3 is handled; every other sub_type returns at once.
                if (message.getSub_type() != 3) {
                    return
                }
                val bonusResult = JsonUtils.fromJson(message.getAttach(), BonusResult::class.java)
                // The signal is dropped when no login profile exists or when either level is below
                // the event config's minimum.
                val userInfo = LoginManager.instance.loginUserInfo?.userInfo ?: return
                if (userInfo.live_level < bonusResult.getEvent_config().getMini_live_level()) {
                    return
                }
                if (userInfo.user_level < bonusResult.getEvent_config().getMini_user_level()) {
                    return
                }
                // The jump target carries the activity id. Together with the bonus fields, it is
                // packed into a CommonFlutter that a type 8 float screen shows.
                val navTo = Nav_to("", bonusResult.getActivity_id(), 2, "")
                val flutterBean = CommonFlutter(
                    "", bonusResult.getGift_img(), bonusResult.getGift_name(),
                    1, bonusResult.getPrice(), 3, "", 0, 0,
                    bonusResult.getActivity_id(), bonusResult.getRule_name(), bonusResult.getNickname(),
                    bonusResult.getAvatar(), 0, "", navTo
                )
                val bulletin = FloatScreen(
                    type = 8,
                    giftMsg = null,
                    loudSpeaker = null,
                    boxResult = null,
                    sub_type = message.getSub_type(),
                    room_id = type,
                    content = flutterBean.getTitle(),
                    genre = 0,
                    ruleId = 0,
                    commonFlutter = flutterBean
                )
                floatScreen.value = bulletin
            }

            26 ->{
                // The sender's avatar is fetched asynchronously. The float screen is posted only
                // if the loader returns a user whose id equals fromId, and postValue lets the
                // callback run on any thread.
                val formId = message.getFromId()
                val flutterBean = JsonUtils.fromJson(message.getAttach(), CommonFlutter::class.java)
                val userIds = listOf(formId.toString())
                UserInfoLoader.instance.getUserInfo(userIds, { users ->
                    val finByUserId = users.find { userInfo -> userInfo.userId == formId.toString() }
                    if (finByUserId != null){
                        flutterBean.setFrom_id(formId)
                        flutterBean.setFrom_avatar(finByUserId.userAvatar)
                        val floatScreen = FloatScreen(
                            type = 6,
                            giftMsg = null,
                            loudSpeaker = null,
                            boxResult = null,
                            sub_type = message.getSub_type(),
                            room_id = type,
                            content = flutterBean.getTitle(),
                            genre = 0,
                            ruleId = 0,
                            commonFlutter = flutterBean
                        )
                        this.floatScreen.postValue(floatScreen)
                    }
                }, false)
            }
        }
    }

    override fun onRecvRoomTextMsg(message: String?, sender: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, " $message $sender")
    }

    // 用户进入直播间
    override fun onAudienceEnter(userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, " $userInfo")
    }

    override fun onAudienceExit(userInfo: TRTCVoiceRoomDef.UserInfo?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, " $userInfo")
    }

    // 直播间解散通知
    override fun onRoomDestroy(roomId: String?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, roomId.toString())
        roomDestroyed.value = true
    }

    // 座位状态改变通知
    override fun onSeatClose(seatIndex: Int, status: Boolean) {
        LogUtils.d(RoomBaseViewModel::class.java.name, "$seatIndex $status")
    }

    // 座位静音状态改变通知
    override fun onSeatMute(seatIndex: Int, mute: Boolean) {
        LogUtils.d(RoomBaseViewModel::class.java.name, "$seatIndex $mute")
    }

    // 用户麦克风静音状态改变通知
    override fun onUserMicrophoneMute(userId: String?, mute: Boolean) {
        LogUtils.d(RoomBaseViewModel::class.java.name, "$userId $mute")
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, "$errorCode  $errorMsg")
    }

    override fun onWarning(warningCode: Int, warningMsg: String?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, "$warningCode  $warningMsg")
    }

    override fun onDebugLog(info: String?) {
        LogUtils.d(RoomBaseViewModel::class.java.name, info.toString())
    }

    override fun onVolumeUpdate(trtcAudioVolumeInfos: MutableList<TRTCCloudDef.TRTCVolumeInfo>?) {
        // A null volume list leaves every seat unchanged.
        if (trtcAudioVolumeInfos == null) {
            return
        }
        // 根据音量更新说话状态
        val volumeInfos: MutableMap<String, Int> =
            mutableMapOf()
        // Builds a map from user id to volume; if a user id appears twice, the later volume wins.
        trtcAudioVolumeInfos.forEach {
            volumeInfos[it.userId] = it.volume
        }
        val seatList = AppState.instance.seatList
        if (seatList != null) {
            for (index in seatList.indices) {
                // A seat counts as talking only when its user's volume is above 10. For example,
                // volume 10 means not talking and 11 means talking, and a user missing from the
                // map means not talking.
                val isTalk = volumeInfos.containsKey(seatList[index]?.getUserId()) && (volumeInfos[seatList[index]?.getUserId()]
                    ?: 0) > 10
                if (seatList[index].isTalk() != isTalk) {
                    // Seats with a null or empty user id keep their flags. When the talk state
                    // changes on an occupied seat, its mute flag is also cleared.
                    seatList[index].getUserId()?.takeIf { i -> i.isNotEmpty() }?.apply {
                        seatList[index].setTalk(isTalk)
                        seatList[index].setUserMute(false)
                    }
                }
            }
            // Runs on every volume update whether or not a flag changed. The listener therefore
            // always hears about it, and hasSeatListChanged decides whether intimacy is fetched.
            notifySeatListChange(seatList)
        }

        val bigHeadSeat = bigHeadSeat.value
        val isTalk = volumeInfos.containsKey(bigHeadSeat?.getUserId()) && (volumeInfos[bigHeadSeat?.getUserId()]
            ?: 0) > 10
        // The owner's talk flag follows volume even when the seat is empty. The mute flag is
        // cleared only for an occupied seat that was muted and is now talking.
        if (bigHeadSeat?.isTalk() != isTalk) {
            bigHeadSeat?.setTalk(isTalk)
            if (bigHeadSeat?.isUserMute() == true && bigHeadSeat.isTalk()) {
                bigHeadSeat.getUserId()?.takeIf { it.isNotEmpty() }?.apply {
                    bigHeadSeat.setUserMute(false)
                }
            }

            this.bigHeadSeat.value = bigHeadSeat
        }
    }

    fun destroyRoom() {
        // Does nothing when roomId is null.
        viewModelScope.launch {
            val roomId = roomId ?: return@launch
            repository.request(DestroyRoomRequest(roomId, repository))
                .catch {
                    it.printStackTrace()
                    LogUtils.e(RoomBaseViewModel::class.java.name, it.message.toString())
                }
                .collect {
                    // A result is published only when code is 200 and data is present. Any other
                    // response shows its message.
                    if (it.code == 200 && it.data != null) {
                        destroyRoomResult.value = it.data!!
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }

    fun exitRoom(roomId: Int) {
        viewModelScope.launch {
            repository.request(ExitRoomRequest(roomId, repository))
                .catch {
                    it.printStackTrace()
                    LogUtils.e(RoomBaseViewModel::class.java.name, it.message.toString())
                }
                .collect {
                    // Success is silent; only a non-200 code shows a toast.
                    if (it.code != 200) {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }

    override fun onInvitationCancelled(inviter: String?, data: String?) {
        LogUtils.d(RoomBaseViewModel::class.java.name,"$inviter$data")
    }

    override fun onInviteeAccepted(invitee: String?, data: String?) {
        LogUtils.d(RoomBaseViewModel::class.java.name,"$invitee$data")
    }

    override fun onInviteeRejected(invitee: String?, data: String?) {
        LogUtils.d(RoomBaseViewModel::class.java.name,"$invitee$data")
    }

    override fun onReceiveNewInvitation(
        inviteID: String?,
        inviter: String?,
        cmd: String?,
        data: String?
    ) {
        LogUtils.d(RoomBaseViewModel::class.java.name,"$inviteID $inviter $cmd $data")
    }

    /**
     * 查询申请连麦列表
     */
    fun getApplySeatList() {
        viewModelScope.launch {
            // Room id falls back to 0 when unset.
            repository.request(ApplySeatListRequest(roomId ?: 0, 0, repository))
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    if (it.code == 200) {
                        // The data is cast to SortMicBean?, so null data sets the total to null.
                        sortMicTotal.value = (it.data as SortMicBean?)?.getTotal()
                    } else {
                        LogUtils.e(it.msg, it.code)
                    }
                }
        }
    }

    /**
     * Looks in the ordinary seats first, then in the owner's seat, comparing ids as strings. For
     * example, 42 matches "42" but not "042".
     */
    fun findSeatByUserId(userId: Int): SeatBean? {
        val userInfoBean = AppState.instance
        val number: List<SeatBean>? = userInfoBean.seatList?.filter {
            it.getUserId() == userId.toString()
        }
        val elementAt: SeatBean? = if (number.isNullOrEmpty()) null else number[0]
        return if (elementAt != null) {
            elementAt
        } else {
            val bigHead = bigHeadSeat.value
            if (bigHead?.getUserId() == userId.toString()) {
                bigHead
            } else {
                null
            }
        }
    }

    /**
     * On code 200 the new room info replaces roomInfo and notifies its observers; signals 1 and 29
     * route here.
     */
    fun getRoomInfo(roomId: Int) {
        viewModelScope.launch {
            repository.request(RoomInfoRequest(roomId, repository))
                .catch {
                    it.printStackTrace()
                    LogUtils.e(RoomBaseViewModel::class.java.name, it.message.toString())
                }
                .collect {
                    if (it.code == 200) {
                        roomInfo.value = it.data!!
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }

    // 是否在线
    fun isUserOnline(userId: Int): Boolean {
        // Linear search. Returns false when the online list has not been set.
        return onlineUsers.value?.find {
            it.getUser_id() == userId
        } != null
    }

    /**
     * 获取房间中用户所有的成员分数
     */
    fun getSeatUserScoreList(roomId: Int) {
        viewModelScope.launch {
            repository.request { seatUserScoreList(roomId, repository) }
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    if (it.code == 200 && it.data != null) {
                        // The data is a map from user id string to score string. Missing or empty
                        // scores become 0; for example, with {"7":"120"} the seat of user 7 gets
                        // 120 and every other seat gets 0.
                        val scoreList = it.data as HashMap<String, String>
                        val userInfoBean = AppState.instance
                        // Without a seat list, the collect block returns before the owner's seat
                        // is scored and before any notification.
                        val seatList = userInfoBean.seatList ?: return@collect
                        for (seat: SeatBean in seatList) {
                            seat.setSeatScore(scoreList.get(seat.getUserId())?.takeIf { it.isNotEmpty() }?.toInt() ?: 0)
                        }
                        bigHeadSeat.value?.setSeatScore(scoreList.get(bigHeadSeat.value?.getUserId())?.takeIf { it.isNotEmpty() }?.toInt() ?: 0)
                        // The owner's seat is reassigned to itself so observers see the new score.
                        bigHeadSeat.value?.let {
                            bigHeadSeat.value = it
                        }
                        notifySeatListChange(seatList)
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }

    fun hasSeatListChanged(
        newList: List<SeatBean>,
    ): Boolean {
        // An empty list with no snapshot is not a change. The first non-empty list is stored and
        // reported as a change.
        if (lastSeatList == null && newList.isEmpty()) {
            return false
        }
        if (lastSeatList == null && newList.isNotEmpty()) {
            lastSeatList = ArrayList(newList)
            return true
        }
        // A different size, such as 8 seats followed by 9, counts as a change and replaces the
        // snapshot.
        if (lastSeatList!!.size != newList.size) {
            lastSeatList = ArrayList(newList)
            return true
        }
        // For equal sizes, elements are compared pairwise with sEquals. The first mismatch
        // replaces the snapshot and returns true.
        for (i in lastSeatList!!.indices) {
            if (!lastSeatList!![i].sEquals(newList[i])) {
                lastSeatList = ArrayList(newList)
                return true
            }
        }
        return false
    }

    // 通知座位变化
    @Synchronized
    fun notifySeatListChange(seatList: List<SeatBean>) {
        // The listener is called on every notification, but intimacy is fetched only when
        // hasSeatListChanged returns true. Empty or non-numeric user ids are sent as 0.
        synchronized(lock) {
            seatListListener?.onSeatListChange(seatList)
            if (hasSeatListChanged(seatList)) {
                val list = seatList.map {
                    (it.getUserId()?.toIntOrNull() ?: 0)
                }
                viewModelScope.launch { batchGetUserIntimacyList(list) }
            }
        }
    }

    interface SeatListListener {
        fun onSeatListChange(seatList: List<SeatBean>)
    }


    /**
     * Clears both the seat listener and the AppState listener, so later seat and room callbacks
     * have no receiver.
     */
    override fun removeListeners() {
        seatListListener = null
        AppState.instance.listener = null
    }

    fun isFreeSeating(): Boolean {
        // True only when seating type equals 2; false while room info is not loaded.
        return roomInfo.value?.getSeating_type() == 2
    }

    fun otherUserInfo(userId: String) {
        viewModelScope.launch {
            repository.request { otherUserInfo(userId.toInt(), repository) }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(RoomBaseViewModel::class.java.name, it.message.toString())
                }
                .collect {
                    // On code 200 the profile replaces otherUserInfo. Other codes show their
                    // message, and throwables are only logged.
                    if (it.code == 200) {
                        otherUserInfo.value = it.data!!
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }

    /** Loads the seat user userId's profile into otherUserInfo; an empty seat's (no user id) has none. */
    fun loadOtherUserInfo(userId: String) {
        if (!app.util.UserUtils.isEmpty(userId)) {
            otherUserInfo(userId)
        }
    }

    fun raffle(
        diceNum: Int,
        type: Int,
        roomId: Int,
        giftSeatId: Int?,
        giftSeatList: List<GiftSeatBean>,
        onResult: ((it: RaffleBean) -> Unit)?
    ) {
        viewModelScope.launch {
            repository.request { raffle(diceNum, type, roomId, giftSeatId, giftSeatList, repository) }
                .catch {
                    it.printStackTrace()
                }
                .collect {
                    // onResult runs only on code 200 with non-null data. Error codes show a toast,
                    // and throwables are only printed, so the callback is never invoked for them.
                    if (it.code == 200) {
                        val data = it.data as RaffleBean?
                        if (data != null) {
                            onResult?.invoke(data)
                        }
                    } else {
                        ToastUtils.show(it.msg)
                        LogUtils.e(it.msg, it.code)
                    }
                }
        }
    }

    fun relation(userID: String) {
        viewModelScope.launch {
            repository.request { relation(userID.toInt(), repository) }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(RoomBaseViewModel::class.java.name, it.message.toString())
                }
                .collect {
                    if (it.code == 200) {
                        // After a successful follow, the same user's profile is reloaded into
                        // otherUserInfo.
                        ToastUtils.show("你关注了房主")
                        otherUserInfo(userID)
                    } else {
                        ToastUtils.show(it.msg)
                    }
                }
        }
    }

    companion object {
        // 进入房间
        @JvmStatic
        fun enterRoom(mViewModel: RoomBaseViewModel, roomId: Int, intimacy: Int) {
            // Runs EnterRoomContinuation as the coroutine block on the view model's scope, passing
            // in the room id and intimacy.
            mViewModel.viewModelScope.launch(
                block = EnterRoomContinuation(mViewModel, roomId, "", "", "", "", "", "", -1, intimacy, -1, -1, -1, -1, null)
            )
        }
    }

    /** Leaves the voice room (AppState); the callback hears how it went (ExitRoomHandler's CallbackObserver). */
    fun exitRoom(callback: com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback) {
        // This overload only leaves the voice room through AppState. exitRoom(Int) is a separate
        // API request, and neither one calls the other.
        AppState.instance.exitRoom(callback)
    }

    /** The seat a seat area (room.seat.RoomSeatFragment) last had tapped. */
    val selectedSeat = MutableLiveData<SeatBean>()

    /** The seat userId is on, under the name the seat area calls it by. */
    fun getSeatByUserId(userId: Int): SeatBean? = findSeatByUserId(userId)
}
