/*
 * Part of the backend stand-in (see StandInServer): what the room's dialogs ask of a room (mic
 * count, seat score, mic ban, countdown, settings, PK, seat relations). Only the room's owner or
 * an admin may change it, and the room is told of each change by its command (RoomSignals).
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomDialogEndpoints {
   /** The CP kinds of the seat relations: id, name and the intimacy to reach. */
   private static final Object[][] CP_KINDS = {{1, "CP", 5200}, {2, "挚友", 3344}, {3, "闺蜜", 1314}};

   private RoomDialogEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      RoomDialogState dialogs = state.roomDialogs;

      server.on("v1/room/setOrderStatus", call -> {
         RoomDialogState.Room room = managed(state, call);
         room.orderStatus = call.integer("status", 0);
         RoomSignals.send(call.integer("room_id", 0), state.userOf(call).userId, 1, Map.of("order_status", room.orderStatus));
         return new LinkedHashMap<>();
      });

      // seat_number -1 clears every seat.
      server.on("v1/seat/clearSeatScore", call -> {
         RoomDialogState.Room room = managed(state, call);
         int seat = call.integer("seat_number", -1);
         if (seat < 0) {
            room.seatScores.clear();
         } else {
            room.seatScores.remove(seat);
         }
         RoomSignals.send(call.integer("room_id", 0), state.userOf(call).userId, 4, Map.of("seat_number", seat));
         return "";
      });

      // mike_status 1 opens the user's mic, anything else closes it.
      server.on("v1/seat/setMike", call -> {
         RoomDialogState.Room room = managed(state, call);
         int userId = call.integer("to_user_id", 0);
         if (call.integer("mike_status", 0) == 1) {
            room.mutedUsers.remove(userId);
         } else {
            room.mutedUsers.add(userId);
         }
         RoomSignals.send(call.integer("room_id", 0), state.userOf(call).userId, 15, Map.of("to_user_id", userId, "mike_status", call.integer("mike_status", 0)));
         return new LinkedHashMap<>();
      });

      server.on("v1/seat/startSeatCountdown", call -> {
         RoomDialogState.Room room = managed(state, call);
         int seconds = call.integer("seconds", 0);
         if (seconds <= 0) {
            throw new StandInServer.Failure(400, "倒计时时间不正确");
         }
         room.countdowns.put(call.integer("seat_number", 0), System.currentTimeMillis() / 1000 + seconds);
         RoomSignals.send(call.integer("room_id", 0), state.userOf(call).userId, 3, Map.of("seat_number", call.integer("seat_number", 0), "seconds", seconds));
         return "";
      });

      // Each field the body carries replaces the room's setting; the name, notice, cover and
      // background are the room's own, which room info and the room lists report.
      server.on("v1/room/updateRoom", call -> {
         RoomDialogState.Room room = managed(state, call);
         Object chatStatus = room.settings.getOrDefault("public_chat_status", "1");
         for (String key : call.body.keySet()) {
            if (!key.equals("room_id")) {
               room.settings.put(key, call.string(key));
            }
         }
         RoomState.Room edited = state.voiceRooms.room(call.integer("room_id", 0));
         edited.name = call.body.has("room_name") ? call.string("room_name") : edited.name;
         edited.notice = call.body.has("notice") ? call.string("notice") : edited.notice;
         edited.cover = call.body.has("cover_path") ? call.string("cover_path") : edited.cover;
         edited.background = call.body.has("bg_path") ? call.string("bg_path") : edited.background;
         State.Room listed = state.room(edited.roomId);
         if (listed != null) {
            listed.room_name = edited.name;
            listed.room_cover = edited.cover;
         }
         // The room reloads its info (command 1) and hears a public chat switch (command 5).
         RoomSignals.send(edited.roomId, state.userOf(call).userId, 1, Map.of("room_id", edited.roomId));
         if (!String.valueOf(chatStatus).equals(String.valueOf(room.settings.getOrDefault("public_chat_status", "1")))) {
            RoomSignals.send(edited.roomId, state.userOf(call).userId, 5, Map.of("chat_status", call.integer("public_chat_status", 1)));
         }
         return new LinkedHashMap<>();
      });

      server.on("v1/room/startPK", call -> {
         RoomDialogState.Room room = managed(state, call);
         long start = call.integer("start_time", 0);
         long end = call.integer("end_time", 0);
         if (end <= start) {
            throw new StandInServer.Failure(400, "结束时间必须晚于开始时间");
         }
         room.pk = new long[]{start, end};
         // The PK starts on the seats: every seated user at 0, both teams at 0 (command 9's PK scores, no gift).
         Map<String, Integer> scores = new LinkedHashMap<>();
         for (int userId : state.voiceRooms.room(call.integer("room_id", 0)).seats.values()) {
            scores.put(String.valueOf(userId), 0);
         }
         RoomSignals.send(call.integer("room_id", 0), state.userOf(call).userId, 9, Map.of("gift_name", "", "seat_pk_score_map", scores, "pk_red_total", 0, "pk_blue_total", 0));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", new ArrayList<>());
         return data;
      });

      server.on("v1/room/getCpConf", call -> {
         state.userOf(call);
         List<Map<String, Object>> list = new ArrayList<>();
         for (Object[] kind : CP_KINDS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", kind[0]);
            item.put("name", kind[1]);
            item.put("target_val", kind[2]);
            list.add(item);
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });

      server.on("v1/seat/setSeatRelation", call -> {
         RoomDialogState.Room room = managed(state, call);
         int cpId = call.integer("cp_id", 0);
         if (cpId < 1 || cpId > CP_KINDS.length) {
            throw new StandInServer.Failure(400, "关系类型不存在");
         }
         room.relations.add(new int[]{call.integer("group", 0), cpId, call.integer("minute", 0)});
         // Group g pairs seats 2g and 2g+1 (RelationResultDialog); two users on them are in the relation from now on.
         int group = call.integer("group", 0);
         Map<Integer, Integer> seats = state.voiceRooms.room(call.integer("room_id", 0)).seats;
         if (seats.get(2 * group) != null && seats.get(2 * group + 1) != null) {
            state.users.relations.add(new UserState.Relation(seats.get(2 * group), seats.get(2 * group + 1), (String) CP_KINDS[cpId - 1][1], cpId));
         }
         // The room's seat relations now (command 21), each on its two seats.
         List<Map<String, Object>> cps = new ArrayList<>();
         for (int[] relation : room.relations) {
            Map<String, Object> cp = new LinkedHashMap<>();
            cp.put("group", relation[0]);
            cp.put("from_user_id", seats.getOrDefault(2 * relation[0], 0));
            cp.put("to_user_id", seats.getOrDefault(2 * relation[0] + 1, 0));
            cp.put("from_seat", 2 * relation[0]);
            cp.put("to_seat", 2 * relation[0] + 1);
            cp.put("target_val", CP_KINDS[relation[1] - 1][2]);
            cps.add(cp);
         }
         RoomSignals.send(call.integer("room_id", 0), state.userOf(call).userId, 21, cps);
         return new LinkedHashMap<>();
      });
   }

   /** The dialogs' state of the call's room, after checking that the caller owns or manages it. */
   private static RoomDialogState.Room managed(State state, StandInServer.Call call) throws StandInServer.Failure {
      State.Account caller = state.userOf(call);
      int roomId = call.integer("room_id", 0);
      RoomState.Room room = state.voiceRooms.room(roomId);
      if (room.ownerId != caller.userId && !room.admins.contains(caller.userId)) {
         throw new StandInServer.Failure(403, "只有房主或管理员可以操作");
      }
      return state.roomDialogs.of(roomId);
   }
}
