// Stand-in for Tencent's TRTC voice-room SDK (a device/audio engine, not served here): the result
// callbacks that TRTCVoiceRoom's calls report to. Code 0 means success.
package com.tencent.liteav.trtcvoiceroom.model;

import java.util.List;

public class TRTCVoiceRoomCallback {

    /** Result of one action: 0 and "success", or a negative code and the reason. */
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    /** Result of TRTCVoiceRoom.getRoomInfoList. */
    public interface RoomInfoCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.RoomInfo> list);
    }

    /** Result of TRTCVoiceRoom.getUserInfoList. */
    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.UserInfo> list);
    }
}
