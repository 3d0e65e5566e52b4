/*
 * Stand-in for Tencent's face-verify SDK (see WbCloudFaceVerifySdk): the outcome of a face check.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
   void onFinish(WbFaceVerifyResult result);
}
