/*
 * Part of the backend stand-in (see StandInServer): the global rank lists, counted from the gifts
 * sent (RankState) within the period asked for: type 0 today, 1 this week, 2 this month.
 * Charm ranks receivers, achievement ranks senders, guardian ranks sender-receiver pairs; each
 * row carries its total and the gap to the row above. A room's boards (charm with board_type 1,
 * contribution) count only the gifts sent in room_id, within time_period: 2 today, 3 this week,
 * 4 this month, 5 yesterday, 6 last week (any other: all time). The love rank lists a room's love
 * gifts, newest first.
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
      server.on("v1/rank/contribution", call -> rank(state, call, gift -> String.valueOf(gift.senderId), "sender_user_info", null));
      server.on("v1/rank/love", call -> love(state, call));
      server.on("v1/rank/achievement", call -> rank(state, call, gift -> String.valueOf(gift.senderId), "sender_user_info", null));
      server.on("v1/rank/guardian", call -> rank(state, call, gift -> gift.senderId + ":" + gift.receiverId, "sender_user_info", "receiver_user_info"));
   }

   /** The start of the period (epoch seconds): 0 today, 1 this week, 2 this month. */
   static long since(int period) {
      LocalDate today = LocalDate.now();
      LocalDate start = period == 1 ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : period == 2 ? today.withDayOfMonth(1) : today;
      return start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
   }

   /** The window [from, to) of epoch seconds a call asks for: time_period when sent, else type. */
   static long[] window(StandInServer.Call call) {
      int period = call.integer("time_period", -1);
      if (period < 0) {
         return new long[] {since(call.integer("type", 0)), Long.MAX_VALUE};
      }
      LocalDate today = LocalDate.now();
      LocalDate monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
      LocalDate from;
      LocalDate to = null;
      switch (period) {
         case 2: from = today; break;
         case 3: from = monday; break;
         case 4: from = today.withDayOfMonth(1); break;
         case 5: from = today.minusDays(1); to = today; break;
         case 6: from = monday.minusWeeks(1); to = monday; break;
         default: return new long[] {Long.MIN_VALUE, Long.MAX_VALUE};
      }
      ZoneId zone = ZoneId.systemDefault();
      return new long[] {from.atStartOfDay(zone).toEpochSecond(), to == null ? Long.MAX_VALUE : to.atStartOfDay(zone).toEpochSecond()};
   }

   /** Whether a gift counts for this call: in its window, and in room_id for a room's board. */
   private static boolean counts(StandInServer.Call call, long[] window, RankState.Gift gift) {
      boolean roomBoard = call.integer("board_type", 0) == 1 || call.path.endsWith("contribution") || call.path.endsWith("love");
      return gift.time >= window[0] && gift.time < window[1] && (!roomBoard || gift.roomId == call.integer("room_id", 0));
   }

   private static Object love(State state, StandInServer.Call call) throws StandInServer.Failure {
      state.userOf(call);
      long[] window = window(call);
      List<RankState.Gift> loves = new ArrayList<>();
      for (RankState.Gift gift : state.rank.gifts) {
         if (gift.love && counts(call, window, gift)) {
            loves.add(gift);
         }
      }
      loves.sort((a, b) -> Long.compare(b.time, a.time));
      List<Object> rows = new ArrayList<>();
      for (RankState.Gift gift : loves) {
         Map<String, Object> row = new LinkedHashMap<>();
         row.put("sender_user_info", user(state, gift.senderId));
         row.put("receiver_user_info", user(state, gift.receiverId));
         row.put("gift_img", gift.giftImg);
         row.put("love_gift_timestamp", gift.time);
         rows.add(row);
      }
      return rows;
   }

   private static Object rank(State state, StandInServer.Call call, Function<RankState.Gift, String> key, String first, String second) throws StandInServer.Failure {
      state.userOf(call);
      long[] window = window(call);
      Map<String, long[]> totals = new LinkedHashMap<>();
      Map<String, RankState.Gift> samples = new LinkedHashMap<>();
      for (RankState.Gift gift : state.rank.gifts) {
         if (counts(call, window, gift)) {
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
         row.put("room_id", gift.roomId);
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
      user.put("user_level", (int) (state.wallet.spent.getOrDefault(userId, 0L) / WalletEndpoints.LEVEL_STEP));
      user.put("live_level", (int) (state.wallet.received.getOrDefault(userId, 0L) / WalletEndpoints.LEVEL_STEP));
      return user;
   }
}
