/*
 * Stand-in for Tencent's face-verify SDK (see WbCloudFaceVerifySdk): the outcome of taking an order.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
   void onLoginSuccess();

   void onLoginFailed(WbFaceError error);
}
