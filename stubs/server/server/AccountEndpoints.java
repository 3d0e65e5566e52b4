/*
 * Part of the backend stand-in (see StandInServer): accounts, SMS codes and sessions.
 */
package server;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class AccountEndpoints {
   private static final Random RANDOM = new Random();

   private AccountEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      // "Sends" a six-digit code: it is kept as the phone's last code, for the login to check and
      // a test to read.
      server.on("v1/login/sendSmsCode", call -> {
         String phone = call.string("mobile");
         if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StandInServer.Failure(400, "手机号码有误");
         }
         state.smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
         return null;
      });
      server.on("v1/login/mobileLogin", call -> {
         String phone = call.string("mobile");
         checkCode(state, phone, call.string("code"));
         State.Account account = state.accountsByPhone.get(phone);
         if (account == null) {
            throw new StandInServer.Failure(400, "该手机号未注册");
         }
         return session(state, account);
      });
      // The account is the phone number or the user id.
      server.on("v1/login/accountLogin", call -> {
         String name = call.string("account");
         String password = call.string("password");
         for (State.Account account : state.accountsByPhone.values()) {
            if (account.phone.equals(name) || String.valueOf(account.userId).equals(name)) {
               if (account.password == null || !account.password.equals(password)) {
                  break;
               }
               return session(state, account);
            }
         }
         throw new StandInServer.Failure(400, "账号或密码错误");
      });
      server.on("v1/user/setLoginPassword", call -> {
         State.Account account = state.userOf(call);
         String password = call.string("password");
         if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}")) {
            throw new StandInServer.Failure(400, "请输入8~16位大小写字母+数字的密码");
         }
         account.password = password;
         return null;
      });
      // Type 1 is the wallet password, six digits, kept where the transfers check it.
      server.on("v1/user/set_user_password", call -> {
         State.Account account = state.userOf(call);
         String password = call.string("password");
         if (call.integer("type", 0) != 1 || password == null || !password.matches("\\d{6}")) {
            throw new StandInServer.Failure(400, "请输入6位数字密码");
         }
         state.messages.walletPasswords.put(account.userId, password);
         return null;
      });
      server.on("v1/login/bindChannelCode", call -> {
         State.Account account = state.userOf(call);
         String code = call.string("channel_code");
         if (code == null || code.trim().isEmpty()) {
            throw new StandInServer.Failure(400, "请输入渠道码");
         }
         account.channelCode = code.trim();
         return null;
      });
      // A code to the logged-in account's own phone, and its check.
      server.on("v1/user/send_code_to_user", call -> {
         State.Account account = state.userOf(call);
         state.smsCodes.put(account.phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
         return null;
      });
      server.on("v1/user/verifyMobileCode", call -> {
         checkCode(state, state.userOf(call).phone, call.string("code"));
         return null;
      });
      // Removes the account and ends its sessions.
      server.on("v1/user/logoff", call -> {
         State.Account account = state.userOf(call);
         state.accountsByPhone.remove(account.phone);
         state.sessions.values().removeIf(id -> id == account.userId);
         return null;
      });
   }

   /** A code is good once: the phone's last code, which it uses up. */
   static void checkCode(State state, String phone, String code) throws StandInServer.Failure {
      String sent = phone == null ? null : state.smsCodes.get(phone);
      if (sent == null || !sent.equals(code)) {
         throw new StandInServer.Failure(400, "验证码错误");
      }
      state.smsCodes.remove(phone);
   }

   /**
    * Opens a session for the account: the login reply of the app's LoginUserInfoBean, with whether
    * the real-name check passed (CertificationEndpoints). The account's profile goes to the IM.
    */
   static Map<String, Object> session(State state, State.Account account) {
      String token = UUID.randomUUID().toString();
      state.sessions.put(token, account.userId);
      imProfile(account);
      Map<String, Object> user = new LinkedHashMap<>();
      user.put("user_id", account.userId);
      user.put("nickname", account.nickname);
      user.put("avatar", account.avatar);
      user.put("gender", account.gender);
      user.put("mobile", account.phone);
      user.put("identity_verified", state.users.of(account.userId).realName == null ? 0 : 1);
      Map<String, Object> reply = new LinkedHashMap<>();
      reply.put("token", token);
      reply.put("userSig", "sig-" + account.userId);
      reply.put("userInfo", user);
      return reply;
   }

   /** Gives the IM the account's nick name and avatar, as its senders' and peers' profile. */
   static void imProfile(State.Account account) {
      V2TIMManager.getInstance().setUserProfile(String.valueOf(account.userId), account.nickname, account.avatar);
   }
}
