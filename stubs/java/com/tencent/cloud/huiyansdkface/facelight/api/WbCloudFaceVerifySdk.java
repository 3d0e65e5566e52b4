/*
 * Stand-in for Tencent's face-verify SDK (WbCloudFaceVerifySdk, "huiyansdkface"): an identity
 * service that films the user's face and checks it against the order the app's server opened, which
 * can't be had here. This stand-in takes the order (face id and order number from the server),
 * refuses an order without them, and reports the face check of that order as passed; whether the
 * user counts as verified stays the server's decision (it is asked with the order number after).
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import java.io.Serializable;

public final class WbCloudFaceVerifySdk {
   private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
   private InputData order;

   /** The order the server opened for one face check. */
   public static final class InputData implements Serializable {
      public final String faceId;
      public final String orderNo;
      public final String userId;

      public InputData(String faceId, String orderNo, String userId) {
         this.faceId = faceId;
         this.orderNo = orderNo;
         this.userId = userId;
      }
   }

   public static WbCloudFaceVerifySdk getInstance() {
      return INSTANCE;
   }

   /** Takes the order from data (under WbCloudFaceContant.INPUT_DATA). */
   public void initAdvSdk(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
      InputData input = (InputData) data.getSerializable(WbCloudFaceContant.INPUT_DATA);
      if (input == null || input.faceId == null || input.faceId.isEmpty() || input.orderNo == null || input.orderNo.isEmpty()) {
         order = null;
         listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "参数错误"));
         return;
      }
      order = input;
      listener.onLoginSuccess();
   }

   /** Runs the face check of the order taken by initAdvSdk. */
   public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
      InputData input = order;
      order = null;
      if (input == null) {
         listener.onFinish(new WbFaceVerifyResult(false, null, new WbFaceError(WbFaceError.WBFaceErrorDomainParams, "未初始化")));
         return;
      }
      listener.onFinish(new WbFaceVerifyResult(true, input.orderNo, null));
   }
}
