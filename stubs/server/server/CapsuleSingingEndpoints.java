/*
 * Part of the backend stand-in (see StandInServer): what the capsule toys and game singing dialogs
 * ask beyond GameEndpoints (keys, draws, redemption list and redeem are there). The activity index
 * with its draw rules, the rank of an activity (value won, from GameState.rank, without the users
 * who hide themselves), the hide-rank switch, and the activity info and task replies the singing
 * dialog checks. Paths another area already serves are left to it.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

final class CapsuleSingingEndpoints {
   /** Per game state (a reset seeds a new one): activity → users hidden on its rank. */
   private static final Map<GameState.Activity, Set<Integer>> HIDDEN = new WeakHashMap<>();

   private CapsuleSingingEndpoints() {
   }

   static void register(StandInServer server) {
      GameState g = server.state.games;
      // A play's reply also tells the diamond value of what it drew (the result dialogs show it).
      StandInServer.Endpoint redemption = server.endpoint("v1/activity/redemption");
      server.on("v1/activity/redemption", call -> {
         Object reply = redemption.handle(call);
         GameState.Rule rule = g.rules.get(call.integer("rule_id", 0));
         if (reply instanceof Map && rule != null && !((Map<?, ?>) reply).containsKey("diamond")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> data = (Map<String, Object>) reply;
            long diamond = 0;
            for (Object item : (List<?>) data.get("gift_list")) {
               Map<?, ?> gift = (Map<?, ?>) item;
               for (GameState.Prize prize : rule.pool) {
                  if (prize.giftId == (Integer) gift.get("gift_id")) {
                     diamond += (long) prize.price * (Integer) gift.get("num");
                  }
               }
            }
            data.put("diamond", diamond);
         }
         return reply;
      });
      server.on("v1/activity/index", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         List<Object> rules = new ArrayList<>();
         for (GameState.Rule rule : act.rules) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rule_id", rule.id);
            item.put("name", rule.name);
            item.put("point", rule.point);
            rules.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("activity_id", act.id);
         data.put("name", act.name);
         data.put("rule_list", rules);
         return data;
      });
      server.on("v1/rank/hide_activity_rank", call -> {
         State.Account user = server.state.userOf(call);
         Set<Integer> hidden = hidden(g, call.integer("activity_id", 0));
         if (call.integer("is_hide", 0) == 1) {
            hidden.add(user.userId);
         } else {
            hidden.remove(user.userId);
         }
         return hide(hidden.contains(user.userId));
      });
      server.on("v1/rank/get_user_is_hide_activity_rank", call -> {
         State.Account user = server.state.userOf(call);
         return hide(hidden(g, call.integer("activity_id", 0)).contains(user.userId));
      });
      onIfAbsent(server, "v1/activity/getActRank", call -> {
         int actId = call.integer("act_id", 0);
         Set<Integer> hidden = hidden(g, actId);
         List<Object> list = new ArrayList<>();
         g.rank.getOrDefault(actId, new LinkedHashMap<>()).entrySet().stream()
               .filter(e -> !hidden.contains(e.getKey()))
               .sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
               .forEach(e -> {
                  Map<String, Object> item = new LinkedHashMap<>();
                  item.put("user_id", e.getKey());
                  item.put("value", e.getValue());
                  list.add(item);
               });
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });
      onIfAbsent(server, "v1/activity/getActivityInfo", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("activity_id", act.id);
         data.put("name", act.name);
         return data;
      });
      onIfAbsent(server, "v1/activity/getActTasks", call -> {
         g.activity(call.integer("act_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", new ArrayList<>());
         return data;
      });
   }

   private static void onIfAbsent(StandInServer server, String path, StandInServer.Endpoint endpoint) {
      if (server.endpoint(path) == null) {
         server.on(path, endpoint);
      }
   }

   private static Set<Integer> hidden(GameState g, int activityId) throws StandInServer.Failure {
      GameState.Activity act = g.activity(activityId);
      synchronized (HIDDEN) {
         // Keyed by the seeded activity, so a reset (new seed) starts with nobody hidden.
         return HIDDEN.computeIfAbsent(act, k -> Collections.synchronizedSet(new HashSet<>()));
      }
   }

   private static Map<String, Object> hide(boolean hidden) {
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("is_hide", hidden ? 1 : 0);
      return data;
   }
}
