package im;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;

/**
 * Logs how joining the world channel went; nothing else depends on it.
 */
public final class JoinGroupCallback implements V2TIMCallback {
   @Override
   public void onSuccess() {
      Log.d("ImAndTrtcLogin", "join world channel success");
   }

   @Override
   public void onError(int code, String desc) {
      Log.d("ImAndTrtcLogin", "join world channel failed " + code + " " + desc);
   }
}
