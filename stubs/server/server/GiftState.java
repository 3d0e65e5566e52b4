/*
 * Part of the backend stand-in (see StandInServer): the gift catalogue and each user's bag of gifts,
 * in memory.
 */
package server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GiftState {
   /** The gifts on sale by id, in panel order. */
   public final Map<Integer, Gift> catalogue = new LinkedHashMap<>();
   /** What each user's bag holds: gift id → count. */
   public final Map<Integer, Map<Integer, Integer>> bags = new HashMap<>();

   public static final class Gift {
      public int id;
      public String name;
      public int diamond;
      public String img;
      public String gif;
      /** The panel page it is listed on (0 to 3). */
      public int type;

      Gift(int id, String name, int diamond, int type) {
         this.id = id;
         this.name = name;
         this.diamond = diamond;
         this.type = type;
         this.img = "gift/" + id + ".png";
         this.gif = "gift/" + id + ".svga";
      }
   }

   public GiftState() {
      clear();
   }

   /** Puts count of a gift in a user's bag. */
   public synchronized void give(int userId, int giftId, int count) {
      bags.computeIfAbsent(userId, k -> new LinkedHashMap<>()).merge(giftId, count, Integer::sum);
   }

   synchronized void clear() {
      catalogue.clear();
      bags.clear();
      String[] names = {"棒棒糖", "玫瑰", "爱心", "跑车", "城堡", "幸运星", "守护之盒"};
      int[] prices = {1, 10, 52, 1314, 5200, 20, 100};
      int[] types = {0, 0, 0, 1, 1, 2, 3};
      for (int i = 0; i < names.length; i++) {
         catalogue.put(i + 1, new Gift(i + 1, names[i], prices[i], types[i]));
      }
   }
}
