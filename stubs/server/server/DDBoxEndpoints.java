/*
 * Part of the backend stand-in (see StandInServer): the DD box (DDBoxDialog) on the room games'
 * state (GameState). Opening boxes takes the activity's keys, draws each box's prize from the
 * activity's seeded prize table, puts the prizes in the bag and adds their value to the rank; the
 * rank lists the users by value won, less those who hid themselves from it.
 */
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class DDBoxEndpoints {
   private DDBoxEndpoints() {
   }

   static void register(StandInServer server) {
      GameState g = server.state.games;
      // The activities each account hides from the rank (a reset makes new accounts).
      Map<State.Account, Set<Integer>> hidden = java.util.Collections.synchronizedMap(new WeakHashMap<>());

      server.on("v1/activity/openDDBox", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         GameState.Rule rule = act.rules.get(0);
         int number = call.integer("number", 0);
         Map<String, Object> data = GameEndpoints.play(g, user, rule, number, 400, "宝箱钥匙不足");
         data.put("point", rule.point * number);
         return data;
      });
      onBox(server, "v1/activity/getActTasks", call -> {
         g.activity(call.integer("act_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", new ArrayList<>());
         return data;
      });
      onBox(server, "v1/activity/getActivityInfo", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("activity_id", act.id);
         data.put("name", act.name);
         data.put("price", act.price);
         return data;
      });
      onBox(server, "v1/activity/getActRank", call -> {
         GameState.Activity act = g.activity(call.integer("act_id", 0));
         List<Map.Entry<Integer, Long>> rows;
         synchronized (g.rank) {
            rows = new ArrayList<>(g.rank.getOrDefault(act.id, new LinkedHashMap<>()).entrySet());
         }
         rows.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
         List<Object> list = new ArrayList<>();
         for (Map.Entry<Integer, Long> row : rows) {
            State.Account account = account(server.state, row.getKey());
            if (account != null && hidden.getOrDefault(account, Set.of()).contains(act.id)) {
               continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("user_id", row.getKey());
            item.put("nickname", account == null ? "" : account.nickname);
            item.put("value", row.getValue());
            list.add(item);
         }
         return list;
      });
      server.on("v1/rank/get_user_is_hide_activity_rank", call -> {
         State.Account user = server.state.userOf(call);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("is_hide", hidden.getOrDefault(user, Set.of()).contains(call.integer("activity_id", 0)) ? 1 : 0);
         return data;
      });
      server.on("v1/rank/hide_activity_rank", call -> {
         State.Account user = server.state.userOf(call);
         int act = call.integer("activity_id", 0);
         Set<Integer> set = hidden.computeIfAbsent(user, k -> new HashSet<>());
         if (call.integer("is_hide", 0) == 1) {
            set.add(act);
         } else {
            set.remove(act);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("is_hide", set.contains(act) ? 1 : 0);
         return data;
      });
   }

   private static State.Account account(State state, int userId) {
      for (State.Account account : state.accountsByPhone.values()) {
         if (account.userId == userId) {
            return account;
         }
      }
      return null;
   }

   /** Serves a path the other games share for the DD box (activity 3); other activities go to their own handler. */
   private static void onBox(StandInServer server, String path, StandInServer.Endpoint box) {
      StandInServer.Endpoint other = server.endpoint(path);
      server.on(path, call -> other != null && call.integer("act_id", call.integer("activity_id", 0)) != 3
            ? other.handle(call) : box.handle(call));
   }
}
