package im;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Logs how joining the world channel went; once joined, the world channel's messages are heard
 * (WorldChannelListener).
 */
public final class JoinGroupCallback implements V2TIMCallback {
   @Override
   public void onSuccess() {
      Log.d("ImAndTrtcLogin", "join world channel success");
      V2TIMManager.getMessageManager().addAdvancedMsgListener(WorldChannelListener.INSTANCE);
   }

   @Override
   public void onError(int code, String desc) {
      Log.d("ImAndTrtcLogin", "join world channel failed " + code + " " + desc);
   }
}
