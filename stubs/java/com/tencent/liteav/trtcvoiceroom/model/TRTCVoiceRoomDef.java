// Stand-in for Tencent's TRTC voice-room SDK (a device/audio engine, not served here): the plain
// data types (room parameters, seats, rooms, users) that TRTCVoiceRoom and its delegate pass around.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.HashMap;
import java.util.List;

public class TRTCVoiceRoomDef {

    /** What createRoom needs: a name, a cover and either seatInfoList or a seat count. */
    public static class RoomParam {
        public String roomName;
        public String coverUrl;
        public boolean needRequest;
        public int seatCount;
        public List<SeatInfo> seatInfoList;

        @Override
        public String toString() {
            return "RoomParam{roomName=" + roomName + ", coverUrl=" + coverUrl + ", needRequest=" + needRequest
                    + ", seatCount=" + seatCount + ", seatInfoList=" + seatInfoList + "}";
        }
    }

    /** One seat: free, taken by userId, or closed; mute silences whoever sits there. */
    public static class SeatInfo {
        public static final int STATUS_UNUSED = 0;
        public static final int STATUS_USED = 1;
        public static final int STATUS_CLOSE = 2;

        public int status = STATUS_UNUSED;
        public boolean mute;
        public String userId;

        public SeatInfo() {
        }

        SeatInfo copy() {
            SeatInfo seat = new SeatInfo();
            seat.status = status;
            seat.mute = mute;
            seat.userId = userId;
            return seat;
        }

        @Override
        public String toString() {
            return "SeatInfo{status=" + status + ", mute=" + mute + ", userId=" + userId + "}";
        }
    }

    /** A room as getRoomInfoList and onRoomInfoChange report it. */
    public static class RoomInfo {
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int memberCount;
        public boolean needRequest;

        RoomInfo copy() {
            RoomInfo info = new RoomInfo();
            info.roomId = roomId;
            info.roomName = roomName;
            info.coverUrl = coverUrl;
            info.ownerId = ownerId;
            info.ownerName = ownerName;
            info.memberCount = memberCount;
            info.needRequest = needRequest;
            return info;
        }

        @Override
        public String toString() {
            return "RoomInfo{roomId=" + roomId + ", roomName=" + roomName + ", ownerId=" + ownerId
                    + ", memberCount=" + memberCount + "}";
        }
    }

    /**
     * A user in the room. customInfo holds the user's custom profile fields as bytes (the project
     * reads "profile" from it). Left open for subclassing: the project's chat entries extend it.
     */
    public static class UserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        public int userLevel;
        public int gender;
        public HashMap<String, byte[]> customInfo;

        public UserInfo() {
        }

        @Override
        public String toString() {
            return "UserInfo{userId=" + userId + ", userName=" + userName + ", userAvatar=" + userAvatar
                    + ", userLevel=" + userLevel + ", gender=" + gender + "}";
        }
    }
}
