/*
 * Part of the backend stand-in (see StandInServer): the phone change's last step, which binds the
 * logged-in account to a new phone proved by the code sent to it.
 */
package server;

final class MobileEndpoints {
   private MobileEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      server.on("v1/user/changeMobile", call -> {
         State.Account account = state.userOf(call);
         String phone = call.string("mobile");
         if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StandInServer.Failure(400, "手机号码有误");
         }
         AccountEndpoints.checkCode(state, phone, call.string("code"));
         State.Account other = state.accountsByPhone.get(phone);
         if (other != null && other != account) {
            throw new StandInServer.Failure(400, "该手机号已被绑定");
         }
         state.accountsByPhone.remove(account.phone);
         account.phone = phone;
         state.accountsByPhone.put(phone, account);
         return null;
      });
   }
}
