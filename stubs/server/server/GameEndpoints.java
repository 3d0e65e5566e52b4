/*
 * Part of the backend stand-in (see StandInServer): the room games (DD box, wish, capsule toys,
 * game singing, panda). Each game is an activity with a key price in diamonds and its draw rules;
 * a rule costs `point` keys a draw and draws from its own prize pool (seeded, random draw). Keys
 * are bought with diamonds off the wallet balance; a draw takes the keys, puts the prizes in the
 * user's game bag and adds their value to the activity's rank.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GameEndpoints {
   private GameEndpoints() {
   }

   static void register(StandInServer server) {
      GameState g = server.state.games;

      server.on("v1/activity/getActivity", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("activity_id", act.id);
         data.put("name", act.name);
         data.put("image", "");
         data.put("price", act.price);
         Map<String, Object> goods = new LinkedHashMap<>();
         goods.put("id", act.goodsId);
         goods.put("goods_name", act.name + "钥匙");
         goods.put("goods_image", "");
         goods.put("animation_path", "");
         goods.put("price", act.price);
         data.put("goods_list", goods);
         return data;
      });
      // The games sell their keys as goods: a key goods id buys num keys; other ids go to the mall.
      StandInServer.Endpoint mallBuy = server.endpoint("v1/goods/buy");
      server.on("v1/goods/buy", call -> {
         GameState.Activity act = g.byGoods(call.integer("goods_id", 0));
         if (act == null) {
            return mallBuy.handle(call);
         }
         State.Account user = server.state.userOf(call);
         buyKeys(server, g, user, act, call.integer("num", 0));
         return new LinkedHashMap<>();
      });
      server.on("v1/activity/pointBuy", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         buyKeys(server, g, user, act, call.integer("num", 0));
         return new LinkedHashMap<>();
      });
      server.on("v1/activity/getScore", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("score", g.keys(user.userId).getOrDefault(act.id, 0));
         return data;
      });
      server.on("v1/activity/getRedemptionList", call -> {
         GameState.Activity act = g.activity(call.integer("activity_id", 0));
         List<Object> list = new ArrayList<>();
         for (GameState.Rule rule : act.rules) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", rule.id);
            item.put("name", rule.name);
            item.put("point", rule.point);
            item.put("gift_list", gifts(rule.pool));
            list.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });
      server.on("v1/activity/redemption", call -> {
         State.Account user = server.state.userOf(call);
         GameState.Rule rule = g.rules.get(call.integer("rule_id", 0));
         if (rule == null) {
            throw new StandInServer.Failure(400, "活动不存在");
         }
         return play(g, user, rule, call.integer("number", 0), 400, "钥匙不足");
      });
   }

   /**
    * Plays a rule num times: takes its keys (else fails with the given code and message), draws the
    * prizes into the bag and adds their value to the activity's rank. The reply names the rule, lists
    * the prizes and their value in diamonds.
    */
   static Map<String, Object> play(GameState g, State.Account user, GameState.Rule rule, int num,
         int notEnoughCode, String notEnough) throws StandInServer.Failure {
      if (num <= 0) {
         throw new StandInServer.Failure(400, "数量错误");
      }
      Map<Integer, Integer> keys = g.keys(user.userId);
      int have = keys.getOrDefault(rule.activity.id, 0);
      int cost = rule.point * num;
      if (have < cost) {
         throw new StandInServer.Failure(notEnoughCode, notEnough);
      }
      keys.put(rule.activity.id, have - cost);
      Map<GameState.Prize, Integer> won = new LinkedHashMap<>();
      for (int i = 0; i < num; i++) {
         won.merge(g.draw(rule), 1, Integer::sum);
      }
      Map<Integer, Integer> bag = g.bag(user.userId);
      long value = 0;
      List<Object> giftList = new ArrayList<>();
      for (Map.Entry<GameState.Prize, Integer> e : won.entrySet()) {
         GameState.Prize prize = e.getKey();
         bag.merge(prize.giftId, e.getValue(), Integer::sum);
         value += (long) prize.price * e.getValue();
         giftList.add(gift(prize, e.getValue()));
      }
      synchronized (g.rank) {
         g.rank.computeIfAbsent(rule.activity.id, k -> new LinkedHashMap<>()).merge(user.userId, value, Long::sum);
      }
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("id", rule.id);
      data.put("name", rule.name);
      data.put("point", rule.point);
      data.put("gift_list", giftList);
      data.put("diamond", value);
      return data;
   }

   /** Takes num keys' price off the balance and adds the keys. */
   private static void buyKeys(StandInServer server, GameState g, State.Account user, GameState.Activity act,
         int num) throws StandInServer.Failure {
      if (num <= 0) {
         throw new StandInServer.Failure(400, "数量错误");
      }
      if ((long) act.price * num > server.state.wallet.balance(user.userId)) {
         throw new StandInServer.Failure(400, "钱包余额不足");
      }
      server.state.wallet.pay(user.userId, (long) act.price * num, "购买" + act.name + "钥匙");
      g.keys(user.userId).merge(act.id, num, Integer::sum);
   }

   private static List<Object> gifts(List<GameState.Prize> pool) {
      List<Object> list = new ArrayList<>();
      for (GameState.Prize prize : pool) {
         list.add(gift(prize, 1));
      }
      return list;
   }

   private static Map<String, Object> gift(GameState.Prize prize, int num) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("gift_id", prize.giftId);
      item.put("gift_name", prize.name);
      item.put("gift_img", "");
      item.put("num", num);
      return item;
   }
}
