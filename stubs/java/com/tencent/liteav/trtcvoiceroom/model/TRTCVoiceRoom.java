// Stand-in for Tencent's TRTC voice-room SDK (a device/audio engine, not served here): keeps the
// logged-in user, the rooms, their seats and the audio flags in memory and reports each result
// through the ActionCallback passed in and the events through the delegate, both posted to the
// delegate handler (the main looper unless setDelegateHandler says otherwise). No audio is
// captured or played: the audio calls only record their flag. Room messages go nowhere; only the
// caller's callback hears about them. Logging in and out also logs the IM stand-in
// (com.tencent.imsdk.v2.V2TIMManager) in and out, as the real SDK signs in to IM for its rooms.
// receiveRoomCustomMsg brings in a room command that another member (or the server) sent; the
// server's commands come through the room's IM group (the room id) of the IM stand-in.
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class TRTCVoiceRoom {

    /** Code every failed action reports; the message says why. */
    public static final int CODE_ERROR = -1;

    private static TRTCVoiceRoom sInstance;

    /** The seats of a room set up elsewhere: the app's rooms have the big-head seat 0 and seats 1 to 8. */
    static final int ROOM_SEAT_COUNT = 9;

    /** One room's state. Rooms stay known after everyone leaves, so entering again finds their seats. */
    private static final class Room {
        final TRTCVoiceRoomDef.RoomInfo info = new TRTCVoiceRoomDef.RoomInfo();
        final List<TRTCVoiceRoomDef.SeatInfo> seats = new ArrayList<>();
        final Map<String, TRTCVoiceRoomDef.UserInfo> members = new LinkedHashMap<>();
    }

    private final Context context;
    private Handler delegateHandler;
    private TRTCVoiceRoomDelegate delegate;

    private int sdkAppId;
    private String selfUserId;
    private String selfUserSig;
    private final Map<String, TRTCVoiceRoomDef.UserInfo> users = new HashMap<>();
    private final Map<Integer, Room> rooms = new HashMap<>();
    private Room currentRoom;

    private boolean microphoneStarted;
    private boolean localAudioMuted;
    private int audioQuality = com.tencent.trtc.TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private boolean speakerOn = true;
    private int audioCaptureVolume = 100;
    private int audioPlayoutVolume = 100;
    private boolean allRemoteAudioMuted;
    private final Set<String> mutedRemoteUsers = new HashSet<>();
    private boolean voiceEarMonitorEnabled;

    protected TRTCVoiceRoom(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(groupListener);
    }

    /** The one instance of this process; the context may be null. */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom(context);
        }
        return sInstance;
    }

    /** Forgets the instance and all its state; the next sharedInstance starts afresh. */
    public static synchronized void destroySharedInstance() {
        if (sInstance != null) V2TIMManager.getMessageManager().removeAdvancedMsgListener(sInstance.groupListener);
        sInstance = null;
    }

    // ---------------------------------------------------------------- delegate

    public synchronized void setDelegate(TRTCVoiceRoomDelegate delegate) {
        this.delegate = delegate;
    }

    /** Where callbacks and delegate events run; null goes back to the main looper. */
    public synchronized void setDelegateHandler(Handler handler) {
        this.delegateHandler = handler;
    }

    // ---------------------------------------------------------------- login

    public void login(int sdkAppId, String userId, String userSig, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (userId == null || userId.isEmpty()) {
            reply(callback, CODE_ERROR, "userId is empty");
            return;
        }
        synchronized (this) {
            if (selfUserId != null && !selfUserId.equals(userId)) {
                leaveCurrentRoom();
            }
            this.sdkAppId = sdkAppId;
            this.selfUserId = userId;
            this.selfUserSig = userSig;
            userInfo(userId);
        }
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                reply(callback, 0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        });
    }

    public void logout(TRTCVoiceRoomCallback.ActionCallback callback) {
        synchronized (this) {
            leaveCurrentRoom();
            selfUserId = null;
            selfUserSig = null;
            sdkAppId = 0;
        }
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                reply(callback, 0, "success");
            }

            @Override
            public void onError(int code, String desc) {
                reply(callback, code, desc);
            }
        });
    }

    public synchronized void setSelfProfile(String userName, String avatarURL, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfUserId == null) {
            reply(callback, CODE_ERROR, "not logged in");
            return;
        }
        TRTCVoiceRoomDef.UserInfo self = userInfo(selfUserId);
        self.userName = userName == null ? "" : userName;
        self.userAvatar = avatarURL == null ? "" : avatarURL;
        for (Room room : rooms.values()) {
            if (selfUserId.equals(room.info.ownerId)) room.info.ownerName = self.userName;
        }
        reply(callback, 0, "success");
    }

    // ---------------------------------------------------------------- rooms

    /** Opens room roomId with the caller as owner, seats from param (seatInfoList, else seatCount free seats). */
    public synchronized void createRoom(int roomId, TRTCVoiceRoomDef.RoomParam param, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfUserId == null) {
            reply(callback, CODE_ERROR, "not logged in");
            return;
        }
        if (currentRoom != null && currentRoom.info.roomId != roomId) {
            leaveCurrentRoom();
        }
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            room.info.roomId = roomId;
            rooms.put(roomId, room);
        }
        TRTCVoiceRoomDef.UserInfo self = userInfo(selfUserId);
        room.info.ownerId = selfUserId;
        room.info.ownerName = self.userName;
        if (param != null) {
            room.info.roomName = param.roomName;
            room.info.coverUrl = param.coverUrl;
            room.info.needRequest = param.needRequest;
            room.seats.clear();
            if (param.seatInfoList != null) {
                for (TRTCVoiceRoomDef.SeatInfo seat : param.seatInfoList) {
                    room.seats.add(seat == null ? new TRTCVoiceRoomDef.SeatInfo() : seat.copy());
                }
            } else {
                for (int i = 0; i < param.seatCount; i++) room.seats.add(new TRTCVoiceRoomDef.SeatInfo());
            }
        }
        join(room);
        reply(callback, 0, "success");
        announceRoom(room);
    }

    /** Only the owner may dissolve the room; everyone on it is dropped. */
    public synchronized void destroyRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        Room room = currentRoom;
        if (room == null) {
            reply(callback, CODE_ERROR, "not in a room");
            return;
        }
        if (!selfUserId.equals(room.info.ownerId)) {
            reply(callback, CODE_ERROR, "only the owner can destroy the room");
            return;
        }
        rooms.remove(room.info.roomId);
        currentRoom = null;
        reply(callback, 0, "success");
    }

    /**
     * Enters room roomId as audience. A room never created here is one its owner set up elsewhere:
     * it has the seats the app gives a room (the owner's big-head seat and eight), all free.
     */
    public synchronized void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (selfUserId == null) {
            reply(callback, CODE_ERROR, "not logged in");
            return;
        }
        if (currentRoom != null && currentRoom.info.roomId == roomId) {
            reply(callback, 0, "success");
            return;
        }
        leaveCurrentRoom();
        Room room = rooms.get(roomId);
        if (room == null) {
            room = new Room();
            room.info.roomId = roomId;
            rooms.put(roomId, room);
            seat(room, ROOM_SEAT_COUNT - 1);
        }
        join(room);
        reply(callback, 0, "success");
        announceRoom(room);
    }

    /** Leaves the current room, and the seat first if the user has one. */
    public synchronized void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (currentRoom == null) {
            reply(callback, CODE_ERROR, "not in a room");
            return;
        }
        leaveCurrentRoom();
        reply(callback, 0, "success");
    }

    /** The rooms of roomIdList known to this process; unknown ids are left out. */
    public synchronized void getRoomInfoList(List<Integer> roomIdList, TRTCVoiceRoomCallback.RoomInfoCallback callback) {
        List<TRTCVoiceRoomDef.RoomInfo> list = new ArrayList<>();
        if (roomIdList != null) {
            for (Integer id : roomIdList) {
                Room room = id == null ? null : rooms.get(id);
                if (room != null) list.add(room.info.copy());
            }
        }
        if (callback != null) post(() -> callback.onCallback(0, "success", list));
    }

    /**
     * The users of userIdList (null: everyone in the current room). A user never seen here is
     * reported with its id and an empty name and avatar.
     */
    public synchronized void getUserInfoList(List<String> userIdList, TRTCVoiceRoomCallback.UserListCallback callback) {
        List<TRTCVoiceRoomDef.UserInfo> list = new ArrayList<>();
        if (userIdList == null) {
            if (currentRoom != null) list.addAll(currentRoom.members.values());
        } else {
            for (String id : userIdList) {
                if (id != null) list.add(userInfo(id));
            }
        }
        if (callback != null) post(() -> callback.onCallback(0, "success", list));
    }

    // ---------------------------------------------------------------- seats

    /** Takes seat index (moving off any other seat); fails on a closed seat or one someone else holds. */
    public synchronized void enterSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback) || !checkIndex(index, callback)) return;
        takeSeat(index, selfUserId, callback);
    }

    public synchronized void leaveSeat(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback)) return;
        int index = seatOf(currentRoom, selfUserId);
        if (index < 0) {
            reply(callback, CODE_ERROR, "not on a seat");
            return;
        }
        freeSeat(currentRoom, index);
        reply(callback, 0, "success");
        announceSeats(currentRoom);
    }

    /** Puts userId on seat index, as enterSeat does for oneself. */
    public synchronized void pickSeat(int index, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback) || !checkIndex(index, callback)) return;
        if (userId == null || userId.isEmpty()) {
            reply(callback, CODE_ERROR, "userId is empty");
            return;
        }
        takeSeat(index, userId, callback);
    }

    /** Drops whoever holds seat index. */
    public synchronized void kickSeat(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback) || !checkIndex(index, callback)) return;
        Room room = currentRoom;
        if (index >= room.seats.size() || room.seats.get(index).status != TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            reply(callback, CODE_ERROR, "seat " + index + " is empty");
            return;
        }
        freeSeat(room, index);
        reply(callback, 0, "success");
        announceSeats(room);
    }

    public synchronized void muteSeat(int index, boolean isMute, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback) || !checkIndex(index, callback)) return;
        Room room = currentRoom;
        seat(room, index).mute = isMute;
        reply(callback, 0, "success");
        notifyDelegate(d -> d.onSeatMute(index, isMute));
        announceSeats(room);
    }

    /** Closing a seat drops whoever holds it; reopening makes it free. */
    public synchronized void closeSeat(int index, boolean isClose, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback) || !checkIndex(index, callback)) return;
        Room room = currentRoom;
        TRTCVoiceRoomDef.SeatInfo seat = seat(room, index);
        if (isClose) {
            if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) freeSeat(room, index);
            seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE;
        } else if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE) {
            seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        }
        reply(callback, 0, "success");
        notifyDelegate(d -> d.onSeatClose(index, isClose));
        announceSeats(room);
    }

    // ---------------------------------------------------------------- audio (flags only)

    public synchronized void startMicrophone() {
        microphoneStarted = true;
    }

    public synchronized void stopMicrophone() {
        microphoneStarted = false;
    }

    public synchronized void setAudioQuality(int quality) {
        audioQuality = quality;
    }

    public synchronized void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public synchronized void setSpeaker(boolean useSpeaker) {
        speakerOn = useSpeaker;
    }

    public synchronized void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = volume;
    }

    public synchronized void setAudioPlayoutVolume(int volume) {
        audioPlayoutVolume = volume;
    }

    public synchronized void muteRemoteAudio(String userId, boolean mute) {
        if (mute) mutedRemoteUsers.add(userId);
        else mutedRemoteUsers.remove(userId);
    }

    public synchronized void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public synchronized void setVoiceEarMonitorEnable(boolean enable) {
        voiceEarMonitorEnabled = enable;
    }

    // ---------------------------------------------------------------- room messages

    /** Succeeds whenever the user is in a room; nobody else is there to receive it. */
    public synchronized void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback)) return;
        reply(callback, 0, "success");
    }

    /** As sendRoomTextMsg, for a command and its payload. */
    public synchronized void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (!checkRoom(callback)) return;
        reply(callback, 0, "success");
    }

    /**
     * A room command from another member (or the server's room signalling) arrives: the delegate
     * hears it as onRecvRoomCustomMsg, outside a room nothing happens.
     */
    public synchronized void receiveRoomCustomMsg(String fromUserId, String cmd, String message) {
        if (currentRoom == null) return;
        TRTCVoiceRoomDef.UserInfo sender = userInfo(fromUserId);
        notifyDelegate(d -> d.onRecvRoomCustomMsg(cmd, message, sender));
    }

    /**
     * The room's IM group (named by the room id) carries its commands, as the server sends them:
     * each custom message there is a DataSignal JSON whose cmd names the command.
     */
    private final V2TIMAdvancedMsgListener groupListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            Room room = currentRoom;
            if (room == null || msg.getCustomElem() == null || !String.valueOf(room.info.roomId).equals(msg.getGroupID())) return;
            String text = new String(msg.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8);
            try {
                receiveRoomCustomMsg(msg.getSender(), String.valueOf(new org.json.JSONObject(text).getInt("cmd")), text);
            } catch (org.json.JSONException e) {
                // Not a room command.
            }
        }
    };

    /** A room text from another member arrives: the delegate hears it as onRecvRoomTextMsg, outside a room nothing happens. */
    public synchronized void receiveRoomTextMsg(String fromUserId, String message) {
        if (currentRoom == null) return;
        TRTCVoiceRoomDef.UserInfo sender = userInfo(fromUserId);
        notifyDelegate(d -> d.onRecvRoomTextMsg(message, sender));
    }

    /** Another user comes in with their profile (JSON, the "profile" custom field): the delegate hears onAudienceEnter; outside a room nothing happens. */
    public synchronized void receiveAudienceEnter(String userId, String userName, String profile) {
        if (currentRoom == null) return;
        TRTCVoiceRoomDef.UserInfo info = userInfo(userId);
        info.userName = userName;
        info.customInfo.put("profile", profile.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        currentRoom.members.put(userId, info);
        currentRoom.info.memberCount = currentRoom.members.size();
        notifyDelegate(d -> d.onAudienceEnter(info));
    }

    // ---------------------------------------------------------------- what the stand-in holds

    public synchronized int getSdkAppId() {
        return sdkAppId;
    }

    /** The logged-in user, or null. */
    public synchronized String getSelfUserId() {
        return selfUserId;
    }

    /** A copy of the current room's info, or null outside a room. */
    public synchronized TRTCVoiceRoomDef.RoomInfo getCurrentRoomInfo() {
        return currentRoom == null ? null : currentRoom.info.copy();
    }

    /** A copy of the current room's seats (empty outside a room). */
    public synchronized List<TRTCVoiceRoomDef.SeatInfo> getSeatInfoList() {
        return currentRoom == null ? new ArrayList<>() : seatSnapshot(currentRoom);
    }

    public synchronized boolean isMicrophoneStarted() {
        return microphoneStarted;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public synchronized int getAudioQuality() {
        return audioQuality;
    }

    public synchronized boolean isSpeakerOn() {
        return speakerOn;
    }

    public synchronized int getAudioCaptureVolume() {
        return audioCaptureVolume;
    }

    public synchronized int getAudioPlayoutVolume() {
        return audioPlayoutVolume;
    }

    public synchronized boolean isRemoteAudioMuted(String userId) {
        return allRemoteAudioMuted || mutedRemoteUsers.contains(userId);
    }

    public synchronized boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public synchronized boolean isVoiceEarMonitorEnabled() {
        return voiceEarMonitorEnabled;
    }

    // ---------------------------------------------------------------- internals (called holding the lock)

    private TRTCVoiceRoomDef.UserInfo userInfo(String userId) {
        TRTCVoiceRoomDef.UserInfo info = users.get(userId);
        if (info == null) {
            info = new TRTCVoiceRoomDef.UserInfo();
            info.userId = userId;
            info.userName = "";
            info.userAvatar = "";
            info.customInfo = new HashMap<>();
            users.put(userId, info);
        }
        return info;
    }

    private void join(Room room) {
        room.members.put(selfUserId, userInfo(selfUserId));
        room.info.memberCount = room.members.size();
        currentRoom = room;
    }

    private void leaveCurrentRoom() {
        Room room = currentRoom;
        if (room == null) return;
        int index = seatOf(room, selfUserId);
        if (index >= 0) {
            freeSeat(room, index);
            announceSeats(room);
        }
        room.members.remove(selfUserId);
        room.info.memberCount = room.members.size();
        currentRoom = null;
    }

    private boolean checkRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        if (currentRoom == null) {
            reply(callback, CODE_ERROR, "not in a room");
            return false;
        }
        return true;
    }

    private boolean checkIndex(int index, TRTCVoiceRoomCallback.ActionCallback callback) {
        if (index < 0) {
            reply(callback, CODE_ERROR, "invalid seat index " + index);
            return false;
        }
        return true;
    }

    /** Seat index of room, adding free seats up to it if the list is shorter. */
    private static TRTCVoiceRoomDef.SeatInfo seat(Room room, int index) {
        while (room.seats.size() <= index) room.seats.add(new TRTCVoiceRoomDef.SeatInfo());
        return room.seats.get(index);
    }

    private static int seatOf(Room room, String userId) {
        for (int i = 0; i < room.seats.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(i);
            if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED && userId != null && userId.equals(seat.userId)) {
                return i;
            }
        }
        return -1;
    }

    private void takeSeat(int index, String userId, TRTCVoiceRoomCallback.ActionCallback callback) {
        Room room = currentRoom;
        TRTCVoiceRoomDef.SeatInfo seat = seat(room, index);
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE) {
            reply(callback, CODE_ERROR, "seat " + index + " is closed");
            return;
        }
        if (seat.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED) {
            if (userId.equals(seat.userId)) {
                reply(callback, 0, "success");
            } else {
                reply(callback, CODE_ERROR, "seat " + index + " is taken by " + seat.userId);
            }
            return;
        }
        int previous = seatOf(room, userId);
        if (previous >= 0) freeSeat(room, previous);
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
        seat.userId = userId;
        TRTCVoiceRoomDef.UserInfo user = userInfo(userId);
        room.members.put(userId, user);
        room.info.memberCount = room.members.size();
        reply(callback, 0, "success");
        notifyDelegate(d -> d.onAnchorEnterSeat(index, user));
        announceSeats(room);
    }

    private void freeSeat(Room room, int index) {
        TRTCVoiceRoomDef.SeatInfo seat = room.seats.get(index);
        TRTCVoiceRoomDef.UserInfo user = userInfo(seat.userId);
        seat.status = TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED;
        seat.userId = null;
        notifyDelegate(d -> d.onAnchorLeaveSeat(index, user));
    }

    private static List<TRTCVoiceRoomDef.SeatInfo> seatSnapshot(Room room) {
        List<TRTCVoiceRoomDef.SeatInfo> list = new ArrayList<>();
        for (TRTCVoiceRoomDef.SeatInfo seat : room.seats) list.add(seat.copy());
        return list;
    }

    private void announceRoom(Room room) {
        TRTCVoiceRoomDef.RoomInfo info = room.info.copy();
        notifyDelegate(d -> d.onRoomInfoChange(info));
        announceSeats(room);
    }

    private void announceSeats(Room room) {
        List<TRTCVoiceRoomDef.SeatInfo> seats = seatSnapshot(room);
        notifyDelegate(d -> d.onSeatListChange(seats));
    }

    private void reply(TRTCVoiceRoomCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) post(() -> callback.onCallback(code, msg));
    }

    /** Runs the event on the delegate that is set when it runs, if any. */
    private void notifyDelegate(Consumer<TRTCVoiceRoomDelegate> event) {
        post(() -> {
            TRTCVoiceRoomDelegate current;
            synchronized (TRTCVoiceRoom.this) {
                current = delegate;
            }
            if (current != null) event.accept(current);
        });
    }

    private synchronized void post(Runnable runnable) {
        Handler handler = delegateHandler;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
            delegateHandler = handler;
        }
        handler.post(runnable);
    }
}
