package room;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import login.LoginManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import server.State;

/** The room tests' setup: a backend account logged in, and screens opened by their routes. */
final class RoomTesting {
   private RoomTesting() {
   }

   /** Puts an account on the backend; with login set, the app is logged in as it. */
   static State.Account account(StandInServer server, int userId, String nickname, boolean login) {
      State.Account account = new State.Account();
      account.userId = userId;
      account.phone = "1380000" + userId;
      account.nickname = nickname;
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + userId, userId);
      if (login) {
         LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-" + userId, "sig", new UserInfoBean(userId, nickname, "", 1, 0, 0, 0, account.phone)));
      }
      return account;
   }

   /** Opens the screen of the route as the app does, with the extras the postcard is given. */
   static <T extends Activity> T open(Postcard postcard, Class<T> type) {
      postcard.navigation(RuntimeEnvironment.getApplication());
      Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      return Robolectric.buildActivity(type, intent).setup().get();
   }

   static Postcard route(String path) {
      return ARouter.getInstance().build(path);
   }
}
