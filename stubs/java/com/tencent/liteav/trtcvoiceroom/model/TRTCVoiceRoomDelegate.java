// Stand-in for Tencent's TRTC voice-room SDK (a device/audio engine, not served here): the events
// TRTCVoiceRoom reports to the delegate set with setDelegate. Every method has an empty default, so
// a listener overrides only the events it cares about.
package com.tencent.liteav.trtcvoiceroom.model;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

public interface TRTCVoiceRoomDelegate {

    default void onError(int code, String message) {
    }

    default void onWarning(int code, String message) {
    }

    default void onDebugLog(String message) {
    }

    /** The room was dissolved by its owner. */
    default void onRoomDestroy(String roomId) {
    }

    default void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
    }

    /** The whole seat list after any seat change. */
    default void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
    }

    default void onAnchorEnterSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
    }

    default void onAnchorLeaveSeat(int index, TRTCVoiceRoomDef.UserInfo user) {
    }

    default void onSeatMute(int index, boolean isMute) {
    }

    default void onSeatClose(int index, boolean isClose) {
    }

    default void onUserMicrophoneMute(String userId, boolean mute) {
    }

    default void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    default void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    default void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    default void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    default void onRecvRoomCustomMsg(String cmd, String message, TRTCVoiceRoomDef.UserInfo userInfo) {
    }

    default void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
    }

    default void onInviteeAccepted(String id, String invitee) {
    }

    default void onInviteeRejected(String id, String invitee) {
    }

    default void onInvitationCancelled(String id, String inviter) {
    }
}
