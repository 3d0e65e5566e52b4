/*
 * Part of the backend stand-in (see StandInServer): whether sign-up is open, and the sign-up with
 * a phone, its SMS code (v1/login/sendSmsCode) and a login password.
 */
package server;

final class RegisterEndpoints {
   private RegisterEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      server.on("v1/login/canRegister", call -> state.registerOpen);
      // A new account for a phone not yet signed up; the reply is the login session, as for a login.
      server.on("v1/login/register", call -> {
         if (!state.registerOpen) {
            throw new StandInServer.Failure(400, "暂未开放注册");
         }
         String phone = call.string("mobile");
         String password = call.string("password");
         if (password == null || !password.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}")) {
            throw new StandInServer.Failure(400, "请输入8~16位大小写字母+数字的密码");
         }
         if (state.accountsByPhone.containsKey(phone)) {
            throw new StandInServer.Failure(400, "该手机号已注册");
         }
         AccountEndpoints.checkCode(state, phone, call.string("code"));
         State.Account account = new State.Account();
         account.userId = state.nextUserId++;
         account.phone = phone;
         account.password = password;
         account.nickname = "用户" + account.userId;
         state.accountsByPhone.put(phone, account);
         return AccountEndpoints.session(state, account);
      });
   }
}
