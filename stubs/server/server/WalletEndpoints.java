/*
 * Part of the backend stand-in (see StandInServer): the wallet and the mall. Balance, recharge
 * packages, orders and their check (diamonds are credited only for an order that the payment
 * provider marked paid), bill pages, the real-name gate, goods, pretty numbers, noble and levels.
 * Every purchase takes its price off the balance and puts the goods in the backpack.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WalletEndpoints {
   private WalletEndpoints() {
   }

   /** Diamonds the noble purchase costs, and diamonds per user level. */
   static final long NOBLE_PRICE = 1000;
   static final long LEVEL_STEP = 1000;

   static void register(StandInServer server) {
      WalletState w = server.state.wallet;

      server.on("v1/wallet/balance", call -> {
         State.Account user = server.state.userOf(call);
         // the provider's notice of a paid order has reached the server by now (Alipay's way)
         for (WalletState.Order o : w.orders.values()) {
            if (o.userId == user.userId && o.paid) {
               credit(w, o);
            }
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("diamond", w.balance(user.userId));
         // what pending chat transfers hold, and the coins (MessageEndpoints)
         MessageState.Wallet held = server.state.messages.wallet(user.userId);
         data.put("freeze_diamond", held.freezeDiamond);
         data.put("xcoin", held.xcoin);
         data.put("freezeXcoin", held.freezeXcoin);
         return data;
      });
      server.on("v1/wallet/chargeList", call -> {
         server.state.userOf(call);
         int type = call.integer("type", 1);
         List<Map<String, Object>> list = new ArrayList<>();
         for (WalletState.Charge charge : w.charges.values()) {
            if (charge.type == type) {
               list.add(charge(charge));
            }
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });
      server.on("v1/wallet/getFirstRechargeConfigList", call -> {
         State.Account user = server.state.userOf(call);
         List<Map<String, Object>> list = new ArrayList<>();
         if (!w.firstRechargeDone.getOrDefault(user.userId, false)) {
            for (WalletState.Charge charge : w.firstCharges.values()) {
               Map<String, Object> item = new LinkedHashMap<>();
               item.put("first_recharge_id", charge.id);
               item.put("recharge_amount", charge.price);
               item.put("diamond", charge.diamond);
               list.add(item);
            }
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });
      server.on("v1/wallet/checkCertification", call -> {
         State.Account user = server.state.userOf(call);
         boolean need = !w.certified.getOrDefault(user.userId, false);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("is_need_certification", need);
         data.put("msg", need ? "根据相关规定，充值前需完成实名认证" : "");
         return data;
      });
      StandInServer.Endpoint order = call -> {
         State.Account user = server.state.userOf(call);
         WalletState.Order made = order(w, user, call);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("order_no", made.orderNo);
         data.put("order_info", "order_no=" + made.orderNo + "&total_amount=" + made.price);
         if (call.path.endsWith("MiniAppOrder")) {
            data.put("user_name", "gh_cjyy_pay");
            data.put("path", "pages/pay/index?order_no=" + made.orderNo);
         } else if (call.path.endsWith("thirdPayCreateOrder")) {
            data.put("prepayid", "prepay_" + made.orderNo);
         }
         return data;
      };
      server.on("v1/wallet/createOrder", order);
      server.on("v1/wallet/createAlipayOrder", order);
      server.on("v1/wallet/thirdPayCreateOrder", order);
      server.on("v1/wallet/thirdPayMiniAppOrder", order);
      server.on("v1/wallet/checkRecharge", call -> {
         State.Account user = server.state.userOf(call);
         Integer id = call.body.has("id") ? call.integer("id", 0) : null;
         Integer first = call.body.has("first_recharge_id") ? call.integer("first_recharge_id", 0) : null;
         WalletState.Order last = null;
         for (WalletState.Order o : w.orders.values()) {
            if (o.userId == user.userId && java.util.Objects.equals(o.chargeId, id) && java.util.Objects.equals(o.firstRechargeId, first)) {
               last = o;
            }
         }
         if (last == null) {
            throw new StandInServer.Failure(400, "订单不存在");
         }
         if (!last.paid) {
            throw new StandInServer.Failure(400, "订单未支付");
         }
         credit(w, last);
         return new LinkedHashMap<>();
      });
      server.on("v1/wallet/bill", call -> {
         State.Account user = server.state.userOf(call);
         List<WalletState.Bill> all = w.bills.getOrDefault(user.userId, new ArrayList<>());
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", page(all, call, "pagesize"));
         data.put("total", all.size());
         return data;
      });

      // Goods (decorations): the mall list, the backpack, buy, use and stop.
      server.on("v1/goods/index", call -> {
         server.state.userOf(call);
         List<Map<String, Object>> list = new ArrayList<>();
         for (WalletState.Goods goods : w.goods.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", goods.goods_id);
            item.put("name", goods.name);
            item.put("icon", server.baseUrl() + goods.icon);
            item.put("price", goods.price);
            item.put("days", goods.days);
            list.add(item);
         }
         return list;
      });
      server.on("v1/goods/backpack", call -> {
         State.Account user = server.state.userOf(call);
         List<Map<String, Object>> list = new ArrayList<>();
         for (WalletState.Owned owned : w.backpacks.getOrDefault(user.userId, new LinkedHashMap<>()).values()) {
            WalletState.Goods goods = w.goods.get(owned.id);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("goods_id", goods.goods_id);
            item.put("name", goods.name);
            item.put("icon", server.baseUrl() + goods.icon);
            item.put("days", owned.days);
            item.put("status", owned.using ? 1 : 0);
            list.add(item);
         }
         return list;
      });
      server.on("v1/goods/buy", call -> {
         State.Account user = server.state.userOf(call);
         WalletState.Goods goods = w.goods.get(call.integer("goods_id", 0));
         if (goods == null) {
            throw new StandInServer.Failure(400, "商品不存在");
         }
         w.pay(user.userId, goods.price, "购买" + goods.name);
         own(w.backpacks, user.userId, goods.goods_id, goods.days);
         return new LinkedHashMap<>();
      });
      server.on("v1/goods/use", call -> {
         State.Account user = server.state.userOf(call);
         setUsing(w.backpacks, user.userId, call.integer("goods_id", 0), true);
         return new LinkedHashMap<>();
      });
      server.on("v1/goods/stop", call -> {
         State.Account user = server.state.userOf(call);
         setUsing(w.backpacks, user.userId, call.integer("goods_id", 0), false);
         return new LinkedHashMap<>();
      });

      // Pretty numbers: the ones for sale by category, the user's own, buy for some days, use, stop.
      server.on("v1/mall/prettyNumber/index", call -> {
         server.state.userOf(call);
         int category = call.integer("category", 0);
         List<Map<String, Object>> list = new ArrayList<>();
         for (WalletState.PrettyNumber number : w.prettyNumbers.values()) {
            if (number.owner == null && (category == 0 || number.category == category)) {
               list.add(number(number, null));
            }
         }
         return page(list, call, "page_size");
      });
      server.on("v1/mall/prettyNumber/backpack", call -> {
         State.Account user = server.state.userOf(call);
         int userId = call.integer("user_id", user.userId);
         List<Map<String, Object>> list = new ArrayList<>();
         for (WalletState.Owned owned : w.numberBackpacks.getOrDefault(userId, new LinkedHashMap<>()).values()) {
            WalletState.PrettyNumber number = w.prettyNumbers.get(owned.id);
            int category = call.integer("category", 0);
            if (category == 0 || number.category == category) {
               list.add(number(number, owned));
            }
         }
         return page(list, call, "page_size");
      });
      server.on("v1/mall/prettyNumber/buy", call -> {
         State.Account user = server.state.userOf(call);
         WalletState.PrettyNumber number = w.prettyNumbers.get(call.integer("id", 0));
         int days = call.integer("days", 0);
         if (number == null || days <= 0) {
            throw new StandInServer.Failure(400, "靓号不存在");
         }
         if (number.owner != null && number.owner != user.userId) {
            throw new StandInServer.Failure(400, "靓号已被购买");
         }
         w.pay(user.userId, number.price * days, "购买靓号" + number.number);
         number.owner = user.userId;
         own(w.numberBackpacks, user.userId, number.id, days);
         return new LinkedHashMap<>();
      });
      server.on("v1/mall/prettyNumber/use", call -> {
         State.Account user = server.state.userOf(call);
         Map<Integer, WalletState.Owned> mine = w.numberBackpacks.getOrDefault(user.userId, new LinkedHashMap<>());
         int id = call.integer("id", 0);
         if (!mine.containsKey(id)) {
            throw new StandInServer.Failure(400, "未拥有该靓号");
         }
         // One number is worn at a time.
         for (WalletState.Owned owned : mine.values()) {
            owned.using = owned.id == id;
         }
         return new LinkedHashMap<>();
      });
      server.on("v1/mall/prettyNumber/stop", call -> {
         State.Account user = server.state.userOf(call);
         setUsing(w.numberBackpacks, user.userId, call.integer("id", 0), false);
         return new LinkedHashMap<>();
      });

      // Noble: each purchase raises the grade by one; levels follow the diamonds spent / received.
      server.on("v1/mall/nobelUser/buy", call -> {
         State.Account user = server.state.userOf(call);
         w.pay(user.userId, NOBLE_PRICE, "购买贵族");
         w.nobleGrades.merge(user.userId, 1, Integer::sum);
         return new LinkedHashMap<>();
      });
      server.on("v1/user/nobleGrade", call -> {
         State.Account user = server.state.userOf(call);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("grade", w.nobleGrades.getOrDefault(user.userId, 0));
         data.put("price", NOBLE_PRICE);
         return data;
      });
      server.on("v1/user/userLevel", call -> {
         State.Account user = server.state.userOf(call);
         return level(w.spent.getOrDefault(user.userId, 0L));
      });
      server.on("v1/user/liveLevel", call -> {
         State.Account user = server.state.userOf(call);
         return level(w.received.getOrDefault(user.userId, 0L));
      });
   }

   private static Map<String, Object> charge(WalletState.Charge charge) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("id", charge.id);
      item.put("price", charge.price);
      item.put("diamond", charge.diamond);
      return item;
   }

   private static WalletState.Order order(WalletState w, State.Account user, StandInServer.Call call) throws StandInServer.Failure {
      WalletState.Charge charge;
      Integer first = call.body.has("first_recharge_id") ? call.integer("first_recharge_id", 0) : null;
      Integer id = call.body.has("id") ? call.integer("id", 0) : null;
      if (first != null) {
         charge = w.firstCharges.get(first);
         if (charge != null && w.firstRechargeDone.getOrDefault(user.userId, false)) {
            throw new StandInServer.Failure(400, "首充已使用");
         }
      } else {
         charge = id == null ? null : w.charges.get(id);
      }
      if (charge == null) {
         throw new StandInServer.Failure(400, "充值套餐不存在");
      }
      if (!w.certified.getOrDefault(user.userId, false)) {
         throw new StandInServer.Failure(400, "请先完成实名认证");
      }
      WalletState.Order made = new WalletState.Order();
      made.orderNo = "CJ" + (w.nextOrder++);
      made.userId = user.userId;
      made.chargeId = id;
      made.firstRechargeId = first;
      made.diamond = charge.diamond;
      made.price = charge.price;
      w.orders.put(made.orderNo, made);
      return made;
   }

   private static Map<String, Object> number(WalletState.PrettyNumber number, WalletState.Owned owned) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("id", number.id);
      item.put("number", number.number);
      item.put("category", number.category);
      item.put("price", number.price);
      if (owned != null) {
         item.put("days", owned.days);
         item.put("status", owned.using ? 1 : 0);
      }
      return item;
   }

   private static void own(Map<Integer, Map<Integer, WalletState.Owned>> backpacks, int userId, int id, int days) {
      WalletState.Owned owned = backpacks.computeIfAbsent(userId, k -> new LinkedHashMap<>()).computeIfAbsent(id, k -> {
         WalletState.Owned fresh = new WalletState.Owned();
         fresh.id = id;
         return fresh;
      });
      owned.days += days;
   }

   private static void setUsing(Map<Integer, Map<Integer, WalletState.Owned>> backpacks, int userId, int id, boolean using) throws StandInServer.Failure {
      WalletState.Owned owned = backpacks.getOrDefault(userId, new LinkedHashMap<>()).get(id);
      if (owned == null) {
         throw new StandInServer.Failure(400, "背包中没有该物品");
      }
      owned.using = using;
   }

   private static <T> List<T> page(List<T> all, StandInServer.Call call, String sizeName) {
      int size = Math.max(1, call.integer(sizeName, 20));
      int from = Math.max(0, (call.integer("page", 1) - 1) * size);
      return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
   }

   private static Map<String, Object> level(long exp) {
      Map<String, Object> data = new LinkedHashMap<>();
      data.put("level", (int) (exp / LEVEL_STEP));
      data.put("exp", exp);
      data.put("next_exp", (exp / LEVEL_STEP + 1) * LEVEL_STEP);
      return data;
   }

   /** Puts a paid order's diamonds on its user's balance, once. */
   private static void credit(WalletState w, WalletState.Order order) {
      if (!order.credited) {
         order.credited = true;
         w.diamonds.merge(order.userId, order.diamond, Long::sum);
         w.bill(order.userId, "充值", order.diamond);
         if (order.firstRechargeId != null) {
            w.firstRechargeDone.put(order.userId, true);
         }
      }
   }
}
