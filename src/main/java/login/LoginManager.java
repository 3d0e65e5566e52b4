package login;

import com.google.gson.Gson;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;
import com.star.cosmo.common.event.LoginEvent;
import com.star.cosmo.common.event.LogoutEvent;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * The login state: the session that the login reply gave, kept in the config store so that it
 * survives a restart. Storing a session posts LoginEvent; logout clears it and posts LogoutEvent.
 */
public final class LoginManager {
   public static final LoginManager.Companion Companion = new LoginManager.Companion();
   public static final LoginManager instance = new LoginManager();
   private static final String KEY_LOGIN = "key_login_user_info";
   /** The first-charge packages (v1/wallet/getFirstRechargeConfigList) the first-charge dialog offers. */
   public static com.star.cosmo.common.bean.FirstCharge firstCharge;

   private LoginManager() {
   }

   /** The world chat's pace: one message per this many milliseconds (the server keeps the same). */
   private static final long SEND_INTERVAL_MS = 3000;
   private static long lastSendAt = -SEND_INTERVAL_MS;

   /** Whether a world message may go now; if so, the time is taken as the last send. */
   public static synchronized boolean isSendAllowed() {
      long now = android.os.SystemClock.elapsedRealtime();
      if (now - lastSendAt < SEND_INTERVAL_MS) {
         return false;
      }
      lastSendAt = now;
      return true;
   }

   public static LoginManager getInstance() {
      return instance;
   }

   private static MMKV store() {
      return MMKV.mmkvWithID("mmkv.login");
   }

   public LoginUserInfoBean getLoginUserInfo() {
      String json = store().decodeString(KEY_LOGIN, null);
      return json == null ? null : new Gson().fromJson(json, LoginUserInfoBean.class);
   }

   public boolean isLoggedIn() {
      LoginUserInfoBean info = getLoginUserInfo();
      return info != null && info.getToken() != null && info.getToken().length() > 0;
   }

   public void login(LoginUserInfoBean info) {
      store().encode(KEY_LOGIN, new Gson().toJson(info));
      EventBus.getDefault().post(new LoginEvent());
   }

   /** Keeps a changed phone in the stored session (the phone change's last step); the session goes on. */
   public void updateMobile(String mobile) {
      LoginUserInfoBean info = getLoginUserInfo();
      UserInfoBean user = info == null ? null : info.getUserInfo();
      if (user != null) {
         store().encode(KEY_LOGIN, new Gson().toJson(new LoginUserInfoBean(info.getToken(), info.getUserSig(), new UserInfoBean(user.getUser_id(),
               user.getNickname(), user.getAvatar(), user.getGender(), user.getUser_level(), user.getLive_level(), user.getIdentity_verified(), mobile))));
      }
   }

   public void logout() {
      store().removeValueForKey(KEY_LOGIN);
      EventBus.getDefault().post(new LogoutEvent());
   }

   public static final class Companion {
      public LoginManager getInstance() {
         return instance;
      }
   }
}
