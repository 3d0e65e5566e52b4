/*
 * Part of the backend stand-in (see StandInServer): the global rank lists, counted from the gifts
 * sent (RankState) within the period asked for: type 0 today, 1 this week, 2 this month.
 * Charm ranks receivers, achievement ranks senders, guardian ranks sender-receiver pairs; each
 * row carries its total and the gap to the row above.
 */
package server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class RankEndpoints {
   private RankEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      server.on("v1/rank/charm", call -> rank(state, call, gift -> String.valueOf(gift.receiverId), "receiver_user_info", null));
      server.on("v1/rank/achievement", call -> rank(state, call, gift -> String.valueOf(gift.senderId), "sender_user_info", null));
      server.on("v1/rank/guardian", call -> rank(state, call, gift -> gift.senderId + ":" + gift.receiverId, "sender_user_info", "receiver_user_info"));
   }

   /** The start of the period (epoch seconds): 0 today, 1 this week, 2 this month. */
   static long since(int period) {
      LocalDate today = LocalDate.now();
      LocalDate start = period == 1 ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : period == 2 ? today.withDayOfMonth(1) : today;
      return start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
   }

   private static Object rank(State state, StandInServer.Call call, Function<RankState.Gift, String> key, String first, String second) throws StandInServer.Failure {
      state.userOf(call);
      long since = since(call.integer("type", 0));
      Map<String, long[]> totals = new LinkedHashMap<>();
      Map<String, RankState.Gift> samples = new LinkedHashMap<>();
      for (RankState.Gift gift : state.rank.gifts) {
         if (gift.time >= since) {
            String k = key.apply(gift);
            totals.computeIfAbsent(k, x -> new long[1])[0] += gift.value;
            samples.putIfAbsent(k, gift);
         }
      }
      List<String> keys = new ArrayList<>(totals.keySet());
      keys.sort((a, b) -> Long.compare(totals.get(b)[0], totals.get(a)[0]));
      int page = Math.max(call.integer("page", 1), 1);
      int size = call.integer("size", 50);
      List<Object> rows = new ArrayList<>();
      for (int i = (page - 1) * size; i < keys.size() && rows.size() < size; i++) {
         RankState.Gift gift = samples.get(keys.get(i));
         Map<String, Object> row = new LinkedHashMap<>();
         boolean byReceiver = "receiver_user_info".equals(first);
         row.put(first, user(state, byReceiver ? gift.receiverId : gift.senderId));
         if (second != null) {
            row.put(second, user(state, gift.receiverId));
         }
         long total = totals.get(keys.get(i))[0];
         row.put("gift_total_value", total);
         row.put("gap_to_pre_one", i == 0 ? 0 : totals.get(keys.get(i - 1))[0] - total);
         rows.add(row);
      }
      return rows;
   }

   private static Map<String, Object> user(State state, int userId) {
      Map<String, Object> user = new LinkedHashMap<>();
      user.put("user_id", userId);
      user.put("nickname", userId == 0 ? "神秘人" : GuildEndpoints.nickname(state, userId));
      user.put("avatar", "");
      return user;
   }
}
