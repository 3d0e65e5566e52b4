/*
 * Stand-in for Tencent's face-verify SDK (see WbCloudFaceVerifySdk): the key of the order in the
 * SDK's start bundle.
 */
package com.tencent.cloud.huiyansdkface.facelight.api;

public final class WbCloudFaceContant {
   public static final String INPUT_DATA = "inputData";

   private WbCloudFaceContant() {
   }
}
