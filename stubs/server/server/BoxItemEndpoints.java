/*
 * Part of the backend stand-in (see StandInServer): the box items of app.api.UserApi: the user's
 * item bag, breaking items into gifts (which go into the user's gift bag) and merging a number of
 * items into one of their merge target. Item kinds live in UserState.itemKinds, holdings on the
 * user's UserState.Person.
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BoxItemEndpoints {
   private BoxItemEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      UserState users = state.users;

      server.on("/v1/item/itemBag", call -> {
         State.Account me = state.userOf(call);
         List<Map<String, Object>> list = new ArrayList<>();
         for (Map.Entry<Integer, Integer> held : users.of(me.userId).items.entrySet()) {
            if (held.getValue() > 0) {
               list.add(item(users, users.itemKinds.get(held.getKey()), me.userId, held.getValue()));
            }
         }
         return Collections.singletonMap("list", list);
      });
      server.on("/v1/item/itemBreak", call -> {
         UserState.Person me = users.of(state.userOf(call).userId);
         UserState.ItemKind kind = kind(users, call);
         int num = take(me, kind, call.integer("num", 1));
         List<Map<String, Object>> list = new ArrayList<>();
         for (Map.Entry<UserState.Gift, Integer> part : kind.breaksInto.entrySet()) {
            UserState.Gift gift = part.getKey();
            int count = part.getValue() * num;
            me.gifts.merge(gift.id, count, Integer::sum);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("gift_id", gift.id);
            row.put("gift_img", "");
            row.put("gift_name", gift.name);
            row.put("num", count);
            row.put("gift_price", gift.price);
            list.add(row);
         }
         return Collections.singletonMap("list", list);
      });
      server.on("/v1/item/itemMerge", call -> {
         State.Account account = state.userOf(call);
         UserState.Person me = users.of(account.userId);
         UserState.ItemKind kind = kind(users, call);
         UserState.ItemKind target = users.itemKinds.get(kind.mergeInto);
         if (target == null || kind.exchangeNumber <= 0) {
            throw new StandInServer.Failure(400, "该物品不能合成");
         }
         int num = Math.max(1, call.integer("num", 1));
         take(me, kind, num * kind.exchangeNumber);
         me.items.merge(target.id, num, Integer::sum);
         return item(users, target, account.userId, num);
      });
   }

   private static UserState.ItemKind kind(UserState users, StandInServer.Call call) throws StandInServer.Failure {
      UserState.ItemKind kind = users.itemKinds.get(call.integer("item_id", 0));
      if (kind == null) {
         throw new StandInServer.Failure(404, "物品不存在");
      }
      return kind;
   }

   /** Takes num of the kind from the user's items; fails when they hold fewer. */
   private static int take(UserState.Person me, UserState.ItemKind kind, int num) throws StandInServer.Failure {
      int held = me.items.getOrDefault(kind.id, 0);
      if (num <= 0 || held < num) {
         throw new StandInServer.Failure(400, "物品数量不足");
      }
      me.items.put(kind.id, held - num);
      return num;
   }

   private static Map<String, Object> item(UserState users, UserState.ItemKind kind, int userId, int num) {
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("item_id", kind.id);
      row.put("user_id", userId);
      row.put("item_img", "");
      row.put("item_name", kind.name);
      row.put("item_num", num);
      row.put("item_price", kind.price);
      UserState.ItemKind target = users.itemKinds.get(kind.mergeInto);
      if (target != null) {
         Map<String, Object> cfg = new LinkedHashMap<>();
         cfg.put("exchange_img", "");
         cfg.put("exchange_name", target.name);
         cfg.put("exchange_number", kind.exchangeNumber);
         cfg.put("exchange_price", target.price);
         row.put("item_merge_cfg", cfg);
      }
      return row;
   }
}
