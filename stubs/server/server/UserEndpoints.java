/*
 * Part of the backend stand-in (see StandInServer): the user and relation endpoints of
 * app.api.UserApi and the mine screens: follows, fans and friends, profile visits, intimate
 * relations, the black list, profile edits and the user's settings. Lists come newest first, a
 * page at a time ("page" from 1, "size" default 20).
 */
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class UserEndpoints {
   private UserEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      UserState users = state.users;

      server.on("v1/relation/follow", call -> {
         State.Account me = state.userOf(call);
         State.Account target = target(state, call);
         if (target.userId == me.userId) {
            throw new StandInServer.Failure(400, "不能关注自己");
         }
         users.of(me.userId).follows.add(target.userId);
         return new java.util.HashMap<String, Object>();
      });
      server.on("v1/relation/unfollow", call -> {
         State.Account me = state.userOf(call);
         users.of(me.userId).follows.remove(target(state, call).userId);
         return null;
      });
      server.on("v1/relation/attentionList", call -> {
         State.Account me = state.userOf(call);
         return page(call, rows(state, newestFirst(users.of(me.userId).follows)));
      });
      server.on("v1/user/fansList", call -> page(call, rows(state, fans(state, state.userOf(call).userId))));
      server.on("v1/relation/friends", call -> {
         State.Account me = state.userOf(call);
         List<Integer> friends = new ArrayList<>();
         for (int id : newestFirst(users.of(me.userId).follows)) {
            if (users.of(id).follows.contains(me.userId)) {
               friends.add(id);
            }
         }
         return page(call, rows(state, friends));
      });
      server.on("v1/relation/static", call -> {
         int me = state.userOf(call).userId;
         Map<String, Object> counts = new LinkedHashMap<>();
         counts.put("attention", users.of(me).follows.size());
         counts.put("fans", fans(state, me).size());
         counts.put("visitors", visitorsOf(users, me, true).size());
         return counts;
      });

      // A look at another user's home page counts as a visit.
      server.on("v1/user/userCenter", call -> {
         State.Account me = state.userOf(call);
         State.Account user = call.body.has("user_id") ? target(state, call) : me;
         if (user.userId != me.userId) {
            users.visit(me.userId, user.userId);
         }
         Map<String, Object> center = row(state, user);
         center.put("is_attention", users.of(me.userId).follows.contains(user.userId));
         center.putIfAbsent("user_number", String.valueOf(user.userId));
         center.put("attention_count", users.of(user.userId).follows.size());
         center.put("fans_count", fans(state, user.userId).size());
         // Online: the user holds a session.
         center.put("is_online", state.sessions.containsValue(user.userId) ? 1 : 0);
         return center;
      });
      server.on("v1/relation/getGuestLog", call -> page(call, visitRows(state, visitorsOf(users, state.userOf(call).userId, true), true)));
      server.on("v1/relation/getVisitLog", call -> page(call, visitRows(state, visitorsOf(users, state.userOf(call).userId, false), false)));

      // A user's intimate relations, and their couple (the relation of the couple type).
      server.on("v1/relation/coupleList", call -> {
         state.userOf(call);
         int userId = target(state, call).userId;
         List<Map<String, Object>> list = new ArrayList<>();
         for (UserState.Relation relation : users.relations) {
            if (relation.first == userId || relation.second == userId) {
               Map<String, Object> row = row(state, account(state, relation.otherThan(userId)));
               row.put("name", relation.name);
               list.add(row);
            }
         }
         return Collections.singletonMap("list", list);
      });
      server.on("v1/relation/checkCouple", call -> {
         state.userOf(call);
         int userId = target(state, call).userId;
         for (UserState.Relation relation : users.relations) {
            if (relation.type == UserState.Relation.COUPLE && (relation.first == userId || relation.second == userId)) {
               Map<String, Object> couple = row(state, account(state, relation.otherThan(userId)));
               couple.put("name", relation.name);
               return couple;
            }
         }
         return null;
      });

      server.on("v1/relation/addBlackList", call -> {
         State.Account me = state.userOf(call);
         State.Account target = target(state, call);
         if (target.userId == me.userId) {
            throw new StandInServer.Failure(400, "不能拉黑自己");
         }
         users.of(me.userId).blacks.add(target.userId);
         return null;
      });
      server.on("v1/relation/removeBlackList", call -> {
         State.Account me = state.userOf(call);
         if (!users.of(me.userId).blacks.remove(target(state, call).userId)) {
            throw new StandInServer.Failure(400, "该用户不在黑名单中");
         }
         return null;
      });
      server.on("v1/relation/getBlackList", call -> page(call, rows(state, newestFirst(users.of(state.userOf(call).userId).blacks))));
      server.on("v1/relation/checkBlackList", call -> {
         State.Account me = state.userOf(call);
         Map<String, Object> check = new LinkedHashMap<>();
         check.put("is_black", users.of(me.userId).blacks.contains(target(state, call).userId) ? 1 : 0);
         return check;
      });

      server.on("v1/user/userInfo", call -> row(state, state.userOf(call)));
      server.on("v1/user/updatePersonalInfo", call -> {
         State.Account me = state.userOf(call);
         for (String key : call.body.keySet()) {
            String value = call.string(key);
            switch (key) {
               case "nickname":
                  me.nickname = value;
                  break;
               case "avatar":
                  me.avatar = value;
                  break;
               case "sex":
               case "gender":
                  me.gender = call.integer(key, me.gender);
                  break;
               case "birthday":
                  me.birthday = value;
                  break;
               default:
                  users.of(me.userId).extras.put(key, value);
            }
         }
         AccountEndpoints.imProfile(me);
         return null;
      });
      server.on("v1/user/updateNickName", call -> {
         State.Account me = state.userOf(call);
         me.nickname = required(call, "nickname");
         AccountEndpoints.imProfile(me);
         return Collections.singletonMap("nickname", me.nickname);
      });
      server.on("v1/user/updateAvatar", call -> {
         State.Account me = state.userOf(call);
         me.avatar = required(call, "avatar");
         AccountEndpoints.imProfile(me);
         return Collections.singletonMap("avatar", me.avatar);
      });
      server.on("v1/user/get_user_profile", call -> {
         List<Map<String, Object>> settings = new ArrayList<>();
         for (Map.Entry<String, String> entry : users.of(state.userOf(call).userId).settings.entrySet()) {
            Map<String, Object> setting = new LinkedHashMap<>();
            setting.put("key", entry.getKey());
            setting.put("value", entry.getValue());
            settings.add(setting);
         }
         return settings;
      });
      server.on("v1/user/set_user_profile", call -> {
         users.of(state.userOf(call).userId).settings.put(required(call, "key"), required(call, "value"));
         return "success";
      });
   }

   private static String required(StandInServer.Call call, String name) throws StandInServer.Failure {
      String value = call.string(name);
      if (value == null || value.isEmpty()) {
         throw new StandInServer.Failure(400, "缺少参数 " + name);
      }
      return value;
   }

   static State.Account account(State state, int userId) {
      for (State.Account account : state.accountsByPhone.values()) {
         if (account.userId == userId) {
            return account;
         }
      }
      return null;
   }

   private static State.Account target(State state, StandInServer.Call call) throws StandInServer.Failure {
      // The room screens send the followed user as attention_id, the others as user_id.
      State.Account account = account(state, call.integer("user_id", call.integer("attention_id", 0)));
      if (account == null) {
         throw new StandInServer.Failure(404, "用户不存在");
      }
      return account;
   }

   private static List<Integer> newestFirst(Iterable<Integer> ids) {
      List<Integer> list = new ArrayList<>();
      for (int id : ids) {
         list.add(0, id);
      }
      return list;
   }

   private static List<Integer> fans(State state, int userId) {
      List<Integer> fans = new ArrayList<>();
      for (Map.Entry<Integer, UserState.Person> entry : state.users.people.entrySet()) {
         if (entry.getValue().follows.contains(userId)) {
            fans.add(entry.getKey());
         }
      }
      Collections.sort(fans);
      return fans;
   }

   /** The latest visit per other user, newest first: who visited userId, or whom userId visited. */
   private static List<UserState.Visit> visitorsOf(UserState users, int userId, boolean toMe) {
      Map<Integer, UserState.Visit> latest = new LinkedHashMap<>();
      for (UserState.Visit visit : users.visits) {
         if (toMe ? visit.host == userId : visit.visitor == userId) {
            int other = toMe ? visit.visitor : visit.host;
            latest.remove(other);
            latest.put(other, visit);
         }
      }
      List<UserState.Visit> list = new ArrayList<>(latest.values());
      Collections.reverse(list);
      return list;
   }

   private static List<Map<String, Object>> visitRows(State state, List<UserState.Visit> visits, boolean toMe) {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (UserState.Visit visit : visits) {
         // The row shows the other user of the visit.
         State.Account account = account(state, toMe ? visit.visitor : visit.host);
         Map<String, Object> row = row(state, account);
         row.put("visit_time", visit.time);
         rows.add(row);
      }
      return rows;
   }

   private static List<Map<String, Object>> rows(State state, List<Integer> ids) {
      List<Map<String, Object>> rows = new ArrayList<>();
      for (int id : ids) {
         State.Account account = account(state, id);
         if (account != null) {
            rows.add(row(state, account));
         }
      }
      return rows;
   }

   static Map<String, Object> row(State state, State.Account account) {
      Map<String, Object> row = new LinkedHashMap<>();
      row.put("user_id", account.userId);
      row.put("nickname", account.nickname);
      row.put("avatar", account.avatar);
      row.put("sex", account.gender);
      row.put("birthday", account.birthday);
      row.put("age", age(account.birthday));
      row.putAll(state.users.of(account.userId).extras);
      row.putIfAbsent("private_sign", "");
      return row;
   }

   private static int age(String birthday) {
      if (birthday == null || birthday.length() < 4) {
         return 0;
      }
      try {
         return java.time.Period.between(java.time.LocalDate.parse(birthday.substring(0, 10)), java.time.LocalDate.now()).getYears();
      } catch (RuntimeException e) {
         return 0;
      }
   }

   private static <T> List<T> page(StandInServer.Call call, List<T> all) {
      int page = Math.max(1, call.integer("page", 1));
      int size = call.integer("size", 20);
      int from = Math.min(all.size(), (page - 1) * size);
      return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
   }
}
