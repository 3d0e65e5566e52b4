/*
 * Part of the backend stand-in (see StandInServer): the wish pool and make-a-wish (room games),
 * built on GameEndpoints/GameState. The wish draws (v1/activity/redemption by activity) take the
 * activity's keys and draw from its seeded prize table into the game bag; the activity's index,
 * detail, rewards, tasks and rank are read from GameState; make-a-wish spends keys on a wished gift
 * of the gift catalogue (v1/activity/kabu/wish_coin/prize), which goes to the gift bag, and its temp
 * data is how many wished gifts the user has had from the activity (kept in GameState.keys under
 * minus the activity id).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WishEndpoints {
   private WishEndpoints() {
   }

   static void register(StandInServer server) {
      GameState g = server.state.games;
      server.on("v1/activity/index", call -> {
         GameState.Activity act = g.activity(activityOf(call));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("activity_id", act.id);
         data.put("name", act.name);
         List<Object> rules = new ArrayList<>();
         for (GameState.Rule rule : act.rules) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rule_id", rule.id);
            item.put("name", rule.name);
            item.put("point", rule.point);
            rules.add(item);
         }
         data.put("rule_list", rules);
         // The wish pool links to its make-a-wish (same activity: the wish is made with its keys).
         data.put("link_activity", act.id == 5 ? act.id : 0);
         return data;
      });
      server.on("v1/activity/getActivityDetail", call -> activity(g.activity(activityOf(call))));
      server.on("v1/activity/getActivityInfo", call -> {
         GameState.Activity act = g.activity(activityOf(call));
         List<Object> list = new ArrayList<>();
         for (GameState.Rule rule : act.rules) {
            for (GameState.Prize prize : rule.pool) {
               Map<String, Object> item = new LinkedHashMap<>();
               item.put("gift_id", prize.giftId);
               item.put("gift_name", prize.name);
               item.put("price", prize.price);
               list.add(item);
            }
         }
         Map<String, Object> data = activity(act);
         data.put("reward_list", list);
         return data;
      });
      server.on("v1/activity/getActTasks", call -> {
         g.activity(activityOf(call));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", new ArrayList<>());
         return data;
      });
      server.on("v1/activity/getActRank", call -> {
         GameState.Activity act = g.activity(activityOf(call));
         List<Map.Entry<Integer, Long>> entries = new ArrayList<>(g.rank.getOrDefault(act.id, new LinkedHashMap<>()).entrySet());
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
      // A wish draw names its activity, not a rule: it draws with the activity's first rule.
      StandInServer.Endpoint redemption = server.endpoint("v1/activity/redemption");
      server.on("v1/activity/redemption", call -> {
         if (call.integer("rule_id", 0) == 0 && call.integer("activity_id", 0) != 0) {
            call.body.addProperty("rule_id", g.activity(call.integer("activity_id", 0)).rules.get(0).id);
         }
         return redemption.handle(call);
      });
      server.on("v1/activity/kabu/wish_coin/getTempData", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Activity act = g.activity(activityOf(call));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("num", g.keys(user.userId).getOrDefault(-act.id, 0));
         return data;
      });
      server.on("v1/activity/kabu/wish_coin/prize", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Activity act = g.activity(activityOf(call));
         int num = call.integer("num", 0);
         if (num <= 0) {
            throw new StandInServer.Failure(400, "请输入心愿礼物数量");
         }
         GiftState gifts = server.state.gifts;
         GiftState.Gift gift;
         synchronized (gifts) {
            gift = gifts.catalogue.get(call.integer("gift_id", 0));
         }
         if (gift == null) {
            throw new StandInServer.Failure(400, "请选择心愿礼物");
         }
         Map<Integer, Integer> keys = g.keys(user.userId);
         int cost = act.rules.get(0).point * num;
         int have = keys.getOrDefault(act.id, 0);
         if (have < cost) {
            throw new StandInServer.Failure(400, "钥匙不足");
         }
         keys.put(act.id, have - cost);
         keys.merge(-act.id, num, Integer::sum);
         synchronized (gifts) {
            gifts.give(user.userId, gift.id, num);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("name", gift.name);
         data.put("image", gift.img == null ? "" : gift.img);
         data.put("num", num);
         return data;
      });
   }

   private static int activityOf(StandInServer.Call call) {
      int id = call.integer("activity_id", 0);
      return id != 0 ? id : call.integer("act_id", 0);
   }

   private static Map<String, Object> activity(GameState.Activity act) {
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("activity_id", act.id);
      data.put("name", act.name);
      data.put("price", act.price);
      return data;
   }
}
