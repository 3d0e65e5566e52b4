/*
 * Part of the backend stand-in (see StandInServer): the panda game (PandaGameDialog), on the room
 * games' state (GameState: the panda activity 16 with its rules 15 guard and 16 kungfu). A rule box
 * lists the prizes a rule can draw; the rates are the keys one play of each rule costs; a play takes
 * rule.point × num keys, draws num prizes from the rule's seeded pool, puts them in the bag and adds
 * their value to the activity's rank.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PandaEndpoints {
   /** The code the panda game answers when the keys (bamboo) do not cover a play. */
   static final int NOT_ENOUGH_KEYS = 46004;

   private PandaEndpoints() {
   }

   static void register(StandInServer server) {
      GameState g = server.state.games;

      server.on("v1/activity/getRuleBox", call -> {
         GameState.Rule rule = rule(g, call.integer("rule_id", 0));
         List<Object> details = new ArrayList<>();
         for (GameState.Prize prize : rule.pool) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("gift_id", prize.giftId);
            item.put("gift_name", prize.name);
            item.put("gift_diamond", prize.price);
            item.put("gift_img", "");
            details.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("box_name", rule.name);
         data.put("Details", details);
         data.put("price", rule.activity.price * rule.point);
         return data;
      });
      server.on("v1/activity/panda/getGamePointConfig", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         List<Object> rules = new ArrayList<>();
         for (GameState.Rule rule : act.rules) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rule_id", rule.id);
            item.put("point", rule.point);
            rules.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("rule_list", rules);
         return data;
      });
      server.on("v1/activity/panda/getKeyInfo", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("score", g.keys(user.userId).getOrDefault(act.id, 0));
         return data;
      });
      server.on("v1/activity/panda/getPandaInfo", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("activity_id", act.id);
         data.put("name", act.name);
         data.put("image", "");
         data.put("price", act.price);
         return data;
      });
      server.on("v1/activity/panda/getPandaRank", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         List<Map.Entry<Integer, Long>> entries = new ArrayList<>(
               g.rank.getOrDefault(act.id, new LinkedHashMap<>()).entrySet());
         entries.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
         List<Object> list = new ArrayList<>();
         for (Map.Entry<Integer, Long> e : entries) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("user_id", e.getKey());
            item.put("value", e.getValue());
            list.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });
      server.on("v1/activity/panda/play", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         GameState.Rule rule = rule(g, call.integer("rule_id", 0));
         if (rule.activity != act) {
            throw new StandInServer.Failure(400, "活动不存在");
         }
         return GameEndpoints.play(g, user, rule, call.integer("num", 0), NOT_ENOUGH_KEYS, "您的竹子不足");
      });
   }

   private static GameState.Rule rule(GameState g, int id) throws StandInServer.Failure {
      GameState.Rule rule = g.rules.get(id);
      if (rule == null) {
         throw new StandInServer.Failure(400, "活动不存在");
      }
      return rule;
   }
}
