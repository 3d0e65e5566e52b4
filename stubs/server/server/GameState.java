/*
 * Part of the backend stand-in (see StandInServer): the room games' state (GameEndpoints). The
 * seeded activities with their key price and draw rules, each rule's prize pool with weights, and
 * per user the keys of each activity, the prizes won (into the gift panel's bag) and the activities'
 * rank by value won.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class GameState {
   public final Map<Integer, Activity> activities = new LinkedHashMap<>();
   public final Map<Integer, Rule> rules = new HashMap<>();
   /** user → activity → keys. */
   public final Map<Integer, Map<Integer, Integer>> keys = new HashMap<>();
   /** user → gift → count: the gift panel's bags (GiftState), where the prizes won go. */
   public final Map<Integer, Map<Integer, Integer>> bags;
   /** The gift catalogue, which holds the prizes too, so that a prize in the bag can be sent. */
   private final GiftState gifts;
   /** activity → user → diamond value won. */
   public final Map<Integer, Map<Integer, Long>> rank = new HashMap<>();
   private final Random random = new Random();

   public static final class Activity {
      public int id;
      public String name;
      /** Diamonds a key costs. */
      public int price;
      /** The goods id that sells this activity's keys (v1/goods/buy). */
      public int goodsId;
      public final List<Rule> rules = new ArrayList<>();
   }

   public static final class Rule {
      public int id;
      public String name;
      /** Keys one draw costs. */
      public int point;
      public Activity activity;
      public final List<Prize> pool = new ArrayList<>();
   }

   public static final class Prize {
      public int giftId;
      public String name;
      public int price;
      public int weight;
   }

   GameState(GiftState gifts) {
      this.gifts = gifts;
      this.bags = gifts.bags;
      seed();
   }

   void clear() {
      activities.clear();
      rules.clear();
      keys.clear();
      bags.clear();
      rank.clear();
      seed();
   }

   private void seed() {
      Activity box = activity(3, "DD盲盒", 20);
      rule(box, 31, "开盒", 1, new Object[] {901, "星光棒", 10, 60}, new Object[] {902, "玫瑰", 20, 30},
            new Object[] {903, "城堡", 500, 10});
      Activity wish = activity(5, "许愿池", 10);
      rule(wish, 51, "许愿", 1, new Object[] {911, "流星", 5, 70}, new Object[] {912, "月亮", 50, 25},
            new Object[] {913, "许愿瓶", 300, 5});
      Activity capsule = activity(6, "扭蛋机", 10);
      rule(capsule, 61, "扭蛋", 1, new Object[] {921, "小熊", 5, 60}, new Object[] {922, "跑车", 100, 30},
            new Object[] {923, "火箭", 1000, 10});
      Activity singing = activity(1, "唱歌", 10);
      rule(singing, 5, "低音", 1, new Object[] {931, "麦克风", 5, 80}, new Object[] {932, "唱片", 50, 20});
      rule(singing, 6, "高音", 2, new Object[] {933, "金唱片", 30, 70}, new Object[] {934, "舞台", 500, 30});
      Activity panda = activity(16, "熊猫", 10);
      rule(panda, 15, "守护", 1, new Object[] {941, "竹子", 5, 80}, new Object[] {942, "熊猫", 100, 20});
      rule(panda, 16, "功夫", 2, new Object[] {943, "功夫熊猫", 50, 70}, new Object[] {944, "金竹", 800, 30});
   }

   private Activity activity(int id, String name, int price) {
      Activity activity = new Activity();
      activity.id = id;
      activity.name = name;
      activity.price = price;
      activity.goodsId = 700 + id;
      activities.put(id, activity);
      return activity;
   }

   private void rule(Activity activity, int id, String name, int point, Object[]... prizes) {
      Rule rule = new Rule();
      rule.id = id;
      rule.name = name;
      rule.point = point;
      rule.activity = activity;
      for (Object[] p : prizes) {
         Prize prize = new Prize();
         prize.giftId = (Integer) p[0];
         prize.name = (String) p[1];
         prize.price = (Integer) p[2];
         prize.weight = (Integer) p[3];
         // A prize is on no page of the panel (type -1) but can be sent from the bag.
         gifts.catalogue.putIfAbsent(prize.giftId, new GiftState.Gift(prize.giftId, prize.name, prize.price, -1));
         rule.pool.add(prize);
      }
      activity.rules.add(rule);
      rules.put(id, rule);
   }

   public Activity activity(int id) throws StandInServer.Failure {
      Activity activity = activities.get(id);
      if (activity == null) {
         throw new StandInServer.Failure(400, "活动不存在");
      }
      return activity;
   }

   /** The activity whose keys the goods id sells, or null. */
   public Activity byGoods(int goodsId) {
      for (Activity activity : activities.values()) {
         if (activity.goodsId == goodsId) {
            return activity;
         }
      }
      return null;
   }

   public Map<Integer, Integer> keys(int userId) {
      return keys.computeIfAbsent(userId, k -> new HashMap<>());
   }

   public Map<Integer, Integer> bag(int userId) {
      return bags.computeIfAbsent(userId, k -> new LinkedHashMap<>());
   }

   /** One prize of the rule's pool, by weight. */
   public synchronized Prize draw(Rule rule) {
      int total = 0;
      for (Prize prize : rule.pool) {
         total += prize.weight;
      }
      int pick = random.nextInt(total);
      for (Prize prize : rule.pool) {
         pick -= prize.weight;
         if (pick < 0) {
            return prize;
         }
      }
      return rule.pool.get(rule.pool.size() - 1);
   }
}
