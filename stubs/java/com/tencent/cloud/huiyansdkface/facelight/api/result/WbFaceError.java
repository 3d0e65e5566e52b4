/*
 * Stand-in for Tencent's face-verify SDK (see WbCloudFaceVerifySdk): why a face check failed.
 */
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public final class WbFaceError {
   public static final String WBFaceErrorDomainParams = "WBFaceErrorDomainParams";
   private final String domain;
   private final String desc;

   public WbFaceError(String domain, String desc) {
      this.domain = domain;
      this.desc = desc;
   }

   public String getDomain() {
      return domain;
   }

   public String getDesc() {
      return desc;
   }
}
