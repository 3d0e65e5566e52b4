package app.gift;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.event.RoomMsgEvent;
import com.star.cosmo.common.ktx.ExtraFunctionKt;
import com.star.cosmo.room.bean.DecorationBean;
import com.star.cosmo.room.bean.RoomInfoBean;
import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.trtc.TRTCCloudDef;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import base.AppContextHolder;
import kotlin.jvm.functions.Function3;
import login.LoginManager;
import room.RoomManager;
import user.UserInfoLoader;
import voiceroom.RoomListener;

/**
 * The voice room the user is in, as the room screens see it: the room, its seats as SeatBeans (the
 * owner's big-head seat, voice seat 0, is mySeat; voice seat i + 1 is seats[i]), the local user's
 * seat and mic state (roomState), and whether gift effects play. It is the voice engine's delegate:
 * seat, mic, volume, message and room events come in here, are turned into seats and public-screen
 * lines, and go on to the room screen's listener.
 */
public final class AppState {
    public static final AppState instance = new AppState();
    public static final Companion Companion = new Companion();
    /** The same session under the names the room screens use. */
    public static final UserSessionState userSession = Companion;
    public static final UserSessionState session = Companion;
    public static final Holder holder = new Holder();

    private static boolean giftEffectOn = true;

    public RoomListener listener;
    public TRTCVoiceRoom voiceRoom;
    /** The owner's big-head seat (voice seat 0). */
    public SeatBean mySeat = new SeatBean();
    /** The other seats: seats[i] is voice seat i + 1. */
    public List<SeatBean> seats = new ArrayList<>();
    /** The local user's seat and mic state. */
    public final RoomState roomState = new RoomState();
    public final RoomState seatInfo = roomState;
    /** The local user's mic was closed by an admin. */
    public boolean isBanned;
    /** Set to let the next entry of the local user pass without its entry effect. */
    public boolean skipEnterEffect;

    private RoomInfoBean roomInfo = new RoomInfoBean();
    private boolean admin;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Delegate delegate = new Delegate();

    private AppState() {
        mySeat.setIndex(0);
    }

    // ------------------------------------------------------------------ the user and the room

    /** The logged-in user's id, 0 when nobody is logged in. */
    public static int getUserId() {
        LoginUserInfoBean login = LoginManager.instance.getLoginUserInfo();
        return login == null || login.getUserInfo() == null ? 0 : login.getUserInfo().getUser_id();
    }

    public static int currentUserId() {
        return getUserId();
    }

    public static AppState getInstance() {
        return instance;
    }

    /** The room state itself, under the name the seat page reads it by. */
    public AppState getState() {
        return this;
    }

    public RoomInfoBean getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(RoomInfoBean roomInfo) {
        this.roomInfo = roomInfo == null ? new RoomInfoBean() : roomInfo;
    }

    public int getRoomId() {
        return roomInfo.getRoom_id();
    }

    public boolean isOwner() {
        return roomInfo.getOwner_id() != 0 && roomInfo.getOwner_id() == getUserId();
    }

    public boolean isRoomOwner() {
        return isOwner();
    }

    /** Whether userId owns the room. */
    public boolean isRoomOwner(int userId) {
        return userId != 0 && roomInfo.getOwner_id() == userId;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public List<SeatBean> getSeatList() {
        return seats;
    }

    // ------------------------------------------------------------------ gift effects

    public static boolean isGiftEffectOn() {
        return giftEffectOn;
    }

    public static boolean isGiftEffectEnabled() {
        return giftEffectOn;
    }

    public static void toggleGiftEffect() {
        giftEffectOn = !giftEffectOn;
    }

    /**
     * The entry effect of a user who came in: the entrance decoration that the user's profile
     * carries ("enter_effect"), if any, is played.
     */
    public static void showEnterEffect(AppState appState, TRTCVoiceRoomDef.UserInfo userInfo, String profile) {
        if (profile == null || profile.isEmpty()) return;
        try {
            JSONObject effect = new JSONObject(profile).optJSONObject("enter_effect");
            if (effect == null) return;
            DecorationBean.DecorationBeanItem item = GsonUtils.fromJson(effect.toString(), DecorationBean.DecorationBeanItem.class);
            new RoomEnterAnimAction(profile, userInfo).invoke(item);
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.e("showEnterEffect", e.getMessage());
        }
    }

    // ------------------------------------------------------------------ entering and leaving

    /**
     * Enters the voice room of room (as v1/room/enterRoom gave it). enterRoomCallback hears
     * (code, msg, null) once the voice room is entered.
     */
    public void enterRoom(RoomInfoBean room, Function3<Integer, String, Object, ?> enterRoomCallback) {
        setRoomInfo(room);
        seats = new ArrayList<>();
        mySeat = new SeatBean();
        roomState.reset();
        isBanned = false;
        voiceRoom = TRTCVoiceRoom.sharedInstance(AppContextHolder.Companion.getContext());
        voiceRoom.setDelegate(delegate);
        RoomManager.instance.currentRoomId = room.getRoom_id();
        voiceRoom.enterRoom(room.getRoom_id(), new RoomEnterCallback(this, enterRoomCallback));
    }

    /** Leaves the voice room (and the seat first); the callback hears how it went. */
    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoom room = voiceRoom;
        voiceRoom = null;
        seats = new ArrayList<>();
        mySeat = new SeatBean();
        roomState.reset();
        setRoomInfo(null);
        admin = false;
        RoomManager.instance.currentRoomId = 0;
        if (room != null) {
            room.exitRoom(callback);
        } else if (callback != null) {
            callback.onCallback(-1, "not in a room");
        }
    }

    // ------------------------------------------------------------------ the local user's seat

    /** The voice seat the local user is on, or -1. */
    public int mySeatIndex() {
        String me = String.valueOf(getUserId());
        if (me.equals(mySeat.getUserId())) return 0;
        for (int i = 0; i < seats.size(); i++) {
            if (me.equals(seats.get(i).getUserId())) return i + 1;
        }
        return -1;
    }

    public boolean isOnSeat() {
        return mySeatIndex() >= 0;
    }

    public boolean isUserOnSeat() {
        return isOnSeat();
    }

    public boolean canSwitchToAnchor() {
        return isOnSeat();
    }

    /** Takes voice seat index; the mic starts closed. */
    public void enterSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        TRTCVoiceRoom room = voiceRoom;
        if (room == null) {
            if (callback != null) callback.onCallback(-1, "not in a room");
            return;
        }
        room.enterSeat(index, (code, msg) -> {
            if (code == 0) {
                roomState.seatStatus = 1;
                roomState.seatIndex = index;
                roomState.role = 1;
                roomState.micOn = false;
                room.startMicrophone();
                room.muteLocalAudio(true);
                if (listener != null) listener.onMicStatusChanged(roomState);
            }
            if (callback != null) callback.onCallback(code, msg);
        });
    }

    /** Takes the first free seat after the big-head seat. */
    public void requestSeat() {
        int index = seats.size() + 1;
        for (int i = 0; i < seats.size(); i++) {
            if (!seats.get(i).isUsed() && !seats.get(i).isClose()) {
                index = i + 1;
                break;
            }
        }
        enterSeat(index, new LogActionCallback());
    }

    /** Leaves the seat: the mic stops and the user listens again. */
    public void leaveSeat() {
        TRTCVoiceRoom room = voiceRoom;
        if (room == null) return;
        room.leaveSeat((code, msg) -> {
            com.blankj.utilcode.util.LogUtils.d("leaveSeat", code, msg);
            if (code != 0) return;
            room.stopMicrophone();
            roomState.seatStatus = 0;
            roomState.seatIndex = -1;
            roomState.seatRole = 3;
            roomState.role = 2;
            roomState.micOn = false;
            if (listener != null) listener.onMicStatusChanged(roomState);
        });
    }

    public void resetSeat() {
        leaveSeat();
    }

    /** Opens or closes the local mic, when the user is on a seat and the mic is not banned. */
    public void toggleMic() {
        setMicOn(!roomState.micOn);
    }

    public void setMicOn(boolean on) {
        TRTCVoiceRoom room = voiceRoom;
        if (room == null || !isOnSeat() || (on && isBanned)) return;
        roomState.micOn = on;
        room.muteLocalAudio(!on);
        delegate.onUserMicrophoneMute(String.valueOf(getUserId()), !on);
        if (listener != null) listener.onMicStatusChanged(roomState);
    }

    /** Turns the room's sound (all other users) on or off. */
    public void setSpeakerOn(boolean on) {
        roomState.speakerOn = on;
        if (voiceRoom != null) voiceRoom.muteAllRemoteAudio(!on);
        if (listener != null) listener.onMicStatusChanged(roomState);
    }

    // ------------------------------------------------------------------ public screen

    /** While the public screen shows the world chat, the room's text input goes there. */
    public boolean worldChat;

    /**
     * Shows the text on the public screen and sends it to the room; on the world chat tab it goes
     * to the world page (a MessageEntity) instead.
     */
    public void sendTextMsg(String text) {
        if (voiceRoom == null) return;
        String me = String.valueOf(getUserId());
        UserInfoLoader.instance.getUserInfo(Collections.singletonList(me), new SendTextMsgAction(me, worldChat, text, voiceRoom), false);
    }

    /** Shows the sticker on the public screen and sends it to the room as a "sticker" command. */
    public void sendSticker(com.star.cosmo.common.bean.Stickers.Sticker sticker) {
        if (voiceRoom == null) return;
        String me = String.valueOf(getUserId());
        JSONObject json = new JSONObject();
        try {
            json.put("id", sticker.getId());
            json.put("url", sticker.getUrl());
        } catch (Exception ignored) {
        }
        UserInfoLoader.instance.getUserInfo(Collections.singletonList(me), new StickerMsgAction(me, false, sticker, voiceRoom, json), false);
    }

    // ------------------------------------------------------------------ the voice engine's events

    /** Turns the engine's seats into SeatBeans with their users, then tells the listener. */
    private void seatsChanged(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        if (listener != null) listener.getSeatInfoList(seatInfoList);
        List<String> ids = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo info : seatInfoList) {
            if (info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && info.userId != null) ids.add(info.userId);
        }
        UserInfoLoader.instance.getUserInfo(ids, users -> {
            HashMap<String, TRTCVoiceRoomDef.UserInfo> byId = new HashMap<>();
            for (TRTCVoiceRoomDef.UserInfo user : users) byId.put(user.userId, user);
            List<SeatBean> list = new ArrayList<>();
            SeatBean bigHead = new SeatBean();
            for (int i = 0; i < seatInfoList.size(); i++) {
                SeatBean seat = seatBean(i, seatInfoList.get(i), byId, i == 0 ? mySeat : (i - 1 < seats.size() ? seats.get(i - 1) : null));
                if (i == 0) bigHead = seat;
                else list.add(seat);
            }
            mySeat = bigHead;
            seats = list;
            handler.post(new EnterRoomRunnable(this));
            return kotlin.Unit.INSTANCE;
        }, false);
    }

    /** Seat index as a SeatBean; the talking flag, countdown and score stay from the seat before. */
    private static SeatBean seatBean(int index, TRTCVoiceRoomDef.SeatInfo info, HashMap<String, TRTCVoiceRoomDef.UserInfo> users, SeatBean before) {
        SeatBean seat = new SeatBean();
        seat.setIndex(index);
        seat.setClose(info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE);
        seat.setSeatMute(info.mute);
        boolean used = info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && info.userId != null;
        seat.setUsed(used);
        if (used) {
            seat.setUserId(info.userId);
            TRTCVoiceRoomDef.UserInfo user = users.get(info.userId);
            if (user != null) {
                seat.setUserName(user.userName);
                seat.setUserAvatar(user.userAvatar);
                seat.setUserLevel(user.userLevel);
            }
            if (before != null && info.userId.equals(before.getUserId())) {
                seat.setUserMute(before.isUserMute());
                seat.setTalk(before.isTalk());
                seat.setEndTime(before.getEndTime());
                seat.setSeatScore(before.getSeatScore());
                seat.setPkSeatScore(before.getPkSeatScore());
            } else {
                seat.setUserMute(true);
            }
        } else {
            seat.setUserId("");
        }
        return seat;
    }

    /** A room command sent as a custom message: the command number and its DataSignal JSON. */
    private void onCommand(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
        if ("sticker".equals(cmd)) {
            try {
                String url = new JSONObject(message).optString("url");
                EventBus.getDefault().post(new RoomMsgEvent("", 9, url, null, userInfo, null, null, null, 0, null, false, 0, 0));
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.e("sticker", e.getMessage());
            }
            return;
        }
        int command;
        try {
            command = Integer.parseInt(cmd);
        } catch (NumberFormatException e) {
            return;
        }
        DataSignal signal = GsonUtils.fromJson(message, DataSignal.class);
        if (signal != null && listener != null) {
            listener.onReceiveTRTCMsgNotify(command, getRoomId(), signal, userInfo);
        }
    }

    private final class Delegate implements TRTCVoiceRoomDelegate {
        @Override
        public void onError(int code, String message) {
            if (listener != null) listener.onError(code, message);
        }

        @Override
        public void onWarning(int code, String message) {
            if (listener != null) listener.onWarning(code, message);
        }

        @Override
        public void onDebugLog(String message) {
            if (listener != null) listener.onDebugLog(message);
        }

        @Override
        public void onRoomDestroy(String roomId) {
            if (listener != null) listener.onRoomDestroy(roomId);
        }

        @Override
        public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
            seatsChanged(seatInfoList);
        }

        @Override
        public void onSeatMute(int index, boolean isMute) {
            if (listener != null) listener.onSeatMute(index, isMute);
        }

        @Override
        public void onSeatClose(int index, boolean isClose) {
            if (listener != null) listener.onSeatClose(index, isClose);
        }

        @Override
        public void onUserMicrophoneMute(String userId, boolean mute) {
            handler.post(new MicMuteChangeRunnable(AppState.this, userId, mute));
        }

        @Override
        public void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
            // The local user's own entry is announced by RoomEnterCallback; others as they come in,
            // unless their profile hides their entry.
            if (!String.valueOf(getUserId()).equals(userInfo.userId)) {
                String profile = userInfo.customInfo != null ? ExtraFunctionKt.getStringFromByte(userInfo.customInfo, "profile") : null;
                if (!ExtraFunctionKt.isHideEnterRoom(profile)) {
                    EventBus.getDefault().post(new RoomMsgEvent("", 4, null, null, userInfo, null, null, null, 0, null, false, 0, 0));
                    showEnterEffect(AppState.this, userInfo, profile);
                }
            }
            if (listener != null) listener.onAudienceEnter(userInfo);
        }

        @Override
        public void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
            if (listener != null) listener.onAudienceExit(userInfo);
        }

        @Override
        public void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            if (listener != null) listener.onVolumeUpdate(userVolumes);
        }

        @Override
        public void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
            EventBus.getDefault().post(new RoomMsgEvent(message, 0, null, null, userInfo, null, null, null, 0, null, false, 0, 0));
            if (listener != null) listener.onRecvRoomTextMsg(message, userInfo);
        }

        @Override
        public void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
            onCommand(cmd, message, userInfo);
        }

        @Override
        public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
            if (listener != null) listener.onReceiveNewInvitation(id, inviter, cmd, content);
        }

        @Override
        public void onInviteeAccepted(String id, String invitee) {
            if (listener != null) listener.onInviteeAccepted(id, invitee);
        }

        @Override
        public void onInviteeRejected(String id, String invitee) {
            if (listener != null) listener.onInviteeRejected(id, invitee);
        }

        @Override
        public void onInvitationCancelled(String id, String inviter) {
            if (listener != null) listener.onInvitationCancelled(id, inviter);
        }
    }

    // ------------------------------------------------------------------ the nested types

    /** The local user's place in the room: seat, roles and the mic and speaker switches. */
    public static final class RoomState {
        /** 1 on a seat, 0 listening. */
        public int seatStatus;
        /** The voice seat the user is on, -1 for none. */
        public int seatIndex = -1;
        /** 1 owner, 2 admin, 3 audience. */
        public int seatRole = 3;
        /** 1 anchor (may speak), 2 audience. */
        public int role = 2;
        public boolean micOn;
        public boolean speakerOn = true;

        void reset() {
            seatStatus = 0;
            seatIndex = -1;
            seatRole = 3;
            role = 2;
            micOn = false;
            speakerOn = true;
        }
    }

    /** The user's own audio choices (AudioSettingDialog): all remote audio muted, ear monitor on. */
    public static final class SelfStatus {
        public boolean remoteAudioMuted;
        public boolean earMonitorEnabled;
    }

    /** Added for the room dialogs: what the audio settings sheet last set. */
    public final SelfStatus selfStatus = new SelfStatus();

    /** The room session: the one AppState. */
    public static class UserSessionState {
        /** The state whose admin flag the admin list sets. */
        public final AppState userInfo = instance;

        public AppState current() {
            return instance;
        }

        public AppState getSeatState() {
            return instance;
        }

        public AppState getInstance() {
            return instance;
        }
    }

    public static final class Companion extends UserSessionState {
    }

    public static final class Holder extends UserSessionState {
    }

    /** The PK teams' scores by user id (app.viewer.SeatUpdateTask): seats 1, 2, 5, 6 and seats 3, 4, 7, 8; null until a PK reports them. */
    public java.util.Map<String, Integer> leftTeamScores;
    public java.util.Map<String, Integer> rightTeamScores;
}
