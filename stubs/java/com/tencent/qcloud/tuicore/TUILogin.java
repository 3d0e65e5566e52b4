/*
 * Stand-in for TUICore's TUILogin (Tencent's UI kit core, not served here): the login state is
 * the IM stand-in's.
 */
package com.tencent.qcloud.tuicore;

import com.tencent.imsdk.v2.V2TIMManager;

public final class TUILogin {
   private TUILogin() {
   }

   public static String getLoginUser() {
      return V2TIMManager.getInstance().getLoginUser();
   }
}
