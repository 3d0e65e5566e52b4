package mine;

import com.star.cosmo.common.bean.LoginUserInfoBean;
import com.star.cosmo.common.bean.UserInfoBean;

import login.LoginManager;

import server.StandInServer;
import server.State;

/**
 * Users on the backend stand-in for the mine tests, and what other users' devices send.
 */
final class MineBackend {
   private MineBackend() {
   }

   /** A registered account with a session token "token-<id>". */
   static State.Account user(StandInServer server, String nickname) {
      State.Account account = new State.Account();
      account.userId = server.state.nextUserId++;
      account.phone = "1380000" + account.userId;
      account.nickname = nickname;
      server.state.accountsByPhone.put(account.phone, account);
      server.state.sessions.put("token-" + account.userId, account.userId);
      return account;
   }

   /** Logs the app in as the account. */
   static void login(State.Account account) {
      LoginManager.Companion.getInstance().login(new LoginUserInfoBean("token-" + account.userId, "sig",
            new UserInfoBean(account.userId, account.nickname, "", account.gender, 0, 0, 0, account.phone)));
   }

   /** A request from the account's own device. */
   static String post(StandInServer server, State.Account from, String path, String json) {
      return testing.Backend.post(path, "token-" + from.userId, json);
   }
}
