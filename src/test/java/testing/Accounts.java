/*
 * Registers a fresh account on the backend, with a phone and a session built from the next free
 * user id, then logs the app in as that account and returns the id. Each call replaces the app's
 * previous login.
 */
package testing;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import login.LoginManager;
import server.StandInServer;
import server.State;

/** A registered account on the backend stand-in, logged in on the app. */
public final class Accounts {
   private Accounts() {
   }

   public static int loggedIn(StandInServer server) {
      State.Account account = new State.Account();
      // Reading and then advancing the counter gives each call a user id that no earlier call
      // used.
      account.userId = server.state.nextUserId++;
      account.phone = "138" + account.userId;
      account.nickname = "A";
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + account.userId, account.userId);
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-" + account.userId, "sig", new UserInfoBean(account.userId, "A", "", 1, 0, 0, 0, account.phone)));
      return account.userId;
   }
}
