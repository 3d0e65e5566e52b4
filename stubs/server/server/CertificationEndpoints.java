/*
 * Part of the backend stand-in (see StandInServer): real-name verification of app.api.UserApi.
 * getAdvFaceId opens a face-check order for a name and an ID number; queryFaceRecord, asked with
 * the order number once the face-verify SDK has run, verifies the order's user (stored on their
 * UserState.Person, and in WalletState.certified, which the recharge gate reads);
 * getAndCheckUserCertification tells whether the user is verified, with the name and number masked.
 */
package server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class CertificationEndpoints {
   private static final Pattern ID_CARD = Pattern.compile("\\d{17}[\\dXx]");

   private CertificationEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      UserState users = state.users;

      server.on("v1/login/getAdvFaceId", call -> {
         State.Account me = state.userOf(call);
         String name = call.string("real_name");
         String idCard = call.string("id_card");
         if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.Failure(400, "请输入真实姓名");
         }
         if (idCard == null || !ID_CARD.matcher(idCard).matches()) {
            throw new StandInServer.Failure(400, "身份证号格式错误");
         }
         if (users.of(me.userId).realName != null) {
            throw new StandInServer.Failure(400, "已完成实名认证");
         }
         String orderNo = "face" + me.userId + "-" + (users.faceOrders.size() + 1);
         users.faceOrders.put(orderNo, new UserState.FaceOrder(me.userId, name.trim(), idCard));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("face_id", "fid-" + orderNo);
         data.put("order_no", orderNo);
         data.put("user_id", String.valueOf(me.userId));
         return data;
      });
      server.on("v1/login/queryFaceRecord", call -> {
         State.Account me = state.userOf(call);
         UserState.FaceOrder order = users.faceOrders.get(call.string("order_no"));
         if (order == null || order.userId != me.userId) {
            throw new StandInServer.Failure(404, "认证记录不存在");
         }
         users.faceOrders.remove(call.string("order_no"));
         UserState.Person person = users.of(me.userId);
         person.realName = order.realName;
         person.idCard = order.idCard;
         state.wallet.certified.put(me.userId, true);
         return null;
      });
      server.on("v1/login/getAndCheckUserCertification", call -> {
         UserState.Person person = users.of(state.userOf(call).userId);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("is_certification", person.realName == null ? 0 : 1);
         if (person.realName != null) {
            data.put("real_name", "*" + person.realName.substring(1));
            data.put("id_card", person.idCard.substring(0, 1) + "****************" + person.idCard.substring(17));
         }
         return data;
      });
   }
}
