/*
 * Stand-in for Tencent's face-verify SDK (see WbCloudFaceVerifySdk): a finished face check.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

/**
 * Only success, order number and error; the SDK's result holds more.
 */
public final class WbFaceVerifyResult {
   private final boolean success;
   private final String orderNo;
   private final WbFaceError error;

   public WbFaceVerifyResult(boolean success, String orderNo, WbFaceError error) {
      this.success = success;
      this.orderNo = orderNo;
      this.error = error;
   }

   public boolean isSuccess() {
      return success;
   }

   public String getOrderNo() {
      return orderNo;
   }

   public WbFaceError getError() {
      return error;
   }
}
