/*
 * Part of the backend stand-in (see StandInServer): what it keeps per user for the mine and
 * profile endpoints (UserEndpoints): follows, visits, relations, black list, profile extras and
 * settings.
 */
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class UserState {
   /** Per user id. */
   public final Map<Integer, Person> people = new HashMap<>();
   /** Every profile visit, oldest first. */
   public final List<Visit> visits = new ArrayList<>();
   /** Intimate relations between two users, oldest first. */
   public final List<Relation> relations = new ArrayList<>();
   /** Box item kinds by id (BoxItemEndpoints). */
   public final Map<Integer, ItemKind> itemKinds = new LinkedHashMap<>();
   /** Open face-check orders by order number (CertificationEndpoints). */
   public final Map<String, FaceOrder> faceOrders = new LinkedHashMap<>();

   public static final class Person {
      /** Whom the user follows, in the order followed. */
      public final LinkedHashSet<Integer> follows = new LinkedHashSet<>();
      /** Whom the user has black-listed, in the order added. */
      public final LinkedHashSet<Integer> blacks = new LinkedHashSet<>();
      /** Profile fields beyond the account's own (private_sign, career, region, ...). */
      public final Map<String, Object> extras = new LinkedHashMap<>();
      /** The user's settings (get/set_user_profile), by key. */
      public final Map<String, String> settings = new LinkedHashMap<>();
      /** Box items held, item kind id to count. */
      public final Map<Integer, Integer> items = new LinkedHashMap<>();
      /** The gift bag, gift id to count (what broken items gave). */
      public final Map<Integer, Integer> gifts = new LinkedHashMap<>();
      /** The verified real name and ID number; null until a face check of the user passed. */
      public String realName;
      public String idCard;
   }

   /** A face-check order: whose, and the name and ID number it checks. */
   public static final class FaceOrder {
      public final int userId;
      public final String realName;
      public final String idCard;

      FaceOrder(int userId, String realName, String idCard) {
         this.userId = userId;
         this.realName = realName;
         this.idCard = idCard;
      }
   }

   /** A gift, as a broken item gives it. */
   public static final class Gift {
      public final int id;
      public final String name;
      public final int price;

      public Gift(int id, String name, int price) {
         this.id = id;
         this.name = name;
         this.price = price;
      }
   }

   /** A box item kind: what one breaks into, and how many merge into one of mergeInto (0: none). */
   public static final class ItemKind {
      public final int id;
      public final String name;
      public final int price;
      public final Map<Gift, Integer> breaksInto = new LinkedHashMap<>();
      public int mergeInto;
      public int exchangeNumber;

      public ItemKind(int id, String name, int price) {
         this.id = id;
         this.name = name;
         this.price = price;
      }
   }

   public static final class Visit {
      public final int visitor;
      public final int host;
      public final long time;

      Visit(int visitor, int host, long time) {
         this.visitor = visitor;
         this.host = host;
         this.time = time;
      }
   }

   public static final class Relation {
      public static final int COUPLE = 1;
      public final int first;
      public final int second;
      /** The relation's name as shown, e.g. "CP", "闺蜜". */
      public final String name;
      public final int type;

      public Relation(int first, int second, String name, int type) {
         this.first = first;
         this.second = second;
         this.name = name;
         this.type = type;
      }

      public int otherThan(int userId) {
         return first == userId ? second : first;
      }
   }

   public Person of(int userId) {
      return people.computeIfAbsent(userId, id -> new Person());
   }

   void visit(int visitor, int host) {
      visits.add(new Visit(visitor, host, System.currentTimeMillis() / 1000));
   }

   void clear() {
      people.clear();
      visits.clear();
      relations.clear();
      itemKinds.clear();
      faceOrders.clear();
   }
}
