/*
 * Part of the backend stand-in (see StandInServer): what the wallet and the mall keep: balances,
 * the recharge packages, orders (paid only when the payment provider says so), bills, goods and
 * backpacks, pretty numbers, noble grades and levels.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WalletState {
   /** Diamonds per user id. */
   public final Map<Integer, Long> diamonds = new HashMap<>();
   /** Users who passed the real-name check. */
   public final Map<Integer, Boolean> certified = new HashMap<>();
   /** Diamonds each user has spent (the user level grows with them). */
   public final Map<Integer, Long> spent = new HashMap<>();
   /** Diamonds each user has received as a host (the live level grows with them). */
   public final Map<Integer, Long> received = new HashMap<>();
   /** The recharge packages by id, and the first-recharge packages by first_recharge_id. */
   public final Map<Integer, Charge> charges = new LinkedHashMap<>();
   public final Map<Integer, Charge> firstCharges = new LinkedHashMap<>();
   /** Users who used their first recharge. */
   public final Map<Integer, Boolean> firstRechargeDone = new HashMap<>();
   /** Orders by order number. */
   public final Map<String, Order> orders = new LinkedHashMap<>();
   public final Map<Integer, List<Bill>> bills = new HashMap<>();
   /** The mall's goods (decorations) and pretty numbers by id. */
   public final Map<Integer, Goods> goods = new LinkedHashMap<>();
   public final Map<Integer, PrettyNumber> prettyNumbers = new LinkedHashMap<>();
   /** What each user owns: goods id → owned goods, pretty number id → owned number. */
   public final Map<Integer, Map<Integer, Owned>> backpacks = new HashMap<>();
   public final Map<Integer, Map<Integer, Owned>> numberBackpacks = new HashMap<>();
   public final Map<Integer, Integer> nobleGrades = new HashMap<>();
   public int nextOrder = 1;
   public int nextBill = 1;

   public static final class Charge {
      public int id;
      public int type;
      public String price;
      public long diamond;

      Charge(int id, int type, String price, long diamond) {
         this.id = id;
         this.type = type;
         this.price = price;
         this.diamond = diamond;
      }
   }

   public static final class Order {
      public String orderNo;
      public int userId;
      public Integer chargeId;
      public Integer firstRechargeId;
      public long diamond;
      public String price;
      /** Set by the payment provider only (a test plays it); never by the app. */
      public boolean paid;
      public boolean credited;
   }

   public static final class Bill {
      public int id;
      public String title;
      public long change;
      public String create_time;
   }

   public static final class Goods {
      public int goods_id;
      public String name;
      public String icon;
      public long price;
      public int days;

      Goods(int id, String name, long price, int days) {
         this.goods_id = id;
         this.name = name;
         this.icon = "static/goods/" + id + ".png";
         this.price = price;
         this.days = days;
      }
   }

   public static final class PrettyNumber {
      public int id;
      public String number;
      public int category;
      /** Diamonds per day. */
      public long price;
      public Integer owner;

      PrettyNumber(int id, String number, int category, long price) {
         this.id = id;
         this.number = number;
         this.category = category;
         this.price = price;
      }
   }

   public static final class Owned {
      public int id;
      public int days;
      public boolean using;
   }

   WalletState() {
      clear();
   }

   void clear() {
      diamonds.clear();
      certified.clear();
      spent.clear();
      received.clear();
      firstRechargeDone.clear();
      orders.clear();
      bills.clear();
      backpacks.clear();
      numberBackpacks.clear();
      nobleGrades.clear();
      nextOrder = 1;
      nextBill = 1;
      charges.clear();
      firstCharges.clear();
      goods.clear();
      prettyNumbers.clear();
      for (Charge charge : new Charge[] {new Charge(1, 1, "6", 60), new Charge(2, 1, "30", 300), new Charge(3, 1, "98", 980), new Charge(4, 2, "198", 1980), new Charge(5, 2, "648", 6480)}) {
         charges.put(charge.id, charge);
      }
      for (Charge charge : new Charge[] {new Charge(101, 0, "1", 100), new Charge(102, 0, "6", 660), new Charge(103, 0, "30", 3300)}) {
         firstCharges.put(charge.id, charge);
      }
      for (Goods item : new Goods[] {new Goods(1, "星光头像框", 100, 7), new Goods(2, "流星座驾", 500, 7)}) {
         goods.put(item.goods_id, item);
      }
      for (PrettyNumber number : new PrettyNumber[] {new PrettyNumber(1, "888888", 1, 10), new PrettyNumber(2, "666666", 1, 10), new PrettyNumber(3, "520520", 2, 5)}) {
         prettyNumbers.put(number.id, number);
      }
   }

   public long balance(int userId) {
      return diamonds.getOrDefault(userId, 0L);
   }

   /** Takes a price off the balance, or refuses when the balance is short. */
   public void pay(int userId, long price, String what) throws StandInServer.Failure {
      long balance = balance(userId);
      if (price > balance) {
         throw new StandInServer.Failure(400, "余额不足");
      }
      diamonds.put(userId, balance - price);
      spent.merge(userId, price, Long::sum);
      bill(userId, what, -price);
   }

   public void bill(int userId, String title, long change) {
      Bill bill = new Bill();
      bill.id = nextBill++;
      bill.title = title;
      bill.change = change;
      bill.create_time = String.valueOf(System.currentTimeMillis() / 1000L);
      bills.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, bill);
   }
}
