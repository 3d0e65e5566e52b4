package voiceroom;

import app.gift.AppState;

import com.star.cosmo.room.bean.SeatBean;
import com.star.cosmo.room.bean.signalling.DataSignal;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * What the room screen hears from the voice room (app.gift.AppState): the voice engine's events,
 * the seats turned into SeatBeans (the owner's big-head seat apart from the others), the room
 * commands of the IM group, and the local mic state.
 */
public interface RoomListener {
    /** The owner's big-head seat (seat 0) changed. */
    void updateBigHead(SeatBean bean);

    /** The local user's seat and mic state changed. */
    void onMicStatusChanged(AppState.RoomState state);

    /** The seats after the big-head seat changed; index i of the list is seat i + 1. */
    void onSeatListChanged(List<SeatBean> seatBeanList);

    /** The seat scores should be loaded again. */
    void refreshSeatScore();

    /** The voice engine's seats as it reports them. */
    void getSeatInfoList(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList);

    /** A room command: cmd, the room it is for (type), its payload and its sender. */
    void onReceiveTRTCMsgNotify(int cmd, int type, DataSignal message, TRTCVoiceRoomDef.UserInfo userInfo);

    void onRecvRoomTextMsg(String message, TRTCVoiceRoomDef.UserInfo sender);

    void onAudienceEnter(TRTCVoiceRoomDef.UserInfo userInfo);

    void onAudienceExit(TRTCVoiceRoomDef.UserInfo userInfo);

    void onRoomDestroy(String roomId);

    void onSeatClose(int seatIndex, boolean status);

    void onSeatMute(int seatIndex, boolean mute);

    void onUserMicrophoneMute(String userId, boolean mute);

    void onError(int errorCode, String errorMsg);

    void onWarning(int warningCode, String warningMsg);

    void onDebugLog(String info);

    void onVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> trtcAudioVolumeInfos);

    void onInvitationCancelled(String inviter, String data);

    void onInviteeAccepted(String invitee, String data);

    void onInviteeRejected(String invitee, String data);

    void onReceiveNewInvitation(String inviteID, String inviter, String cmd, String data);

    /** The screen goes away: drop the listeners it set. */
    void removeListeners();
}
