package login;

import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;

/**
 * For voice-engine calls whose outcome nobody waits for.
 */
public final class NoOpActionCallback implements TRTCVoiceRoomCallback.ActionCallback {
   @Override
   public void onCallback(int code, String msg) {
   }
}
