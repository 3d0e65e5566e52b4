/*
 * Part of the backend stand-in (see StandInServer): the voice room itself: create, enter, the
 * room's info, leave, close, the seats and their scores (and who gave to them), the seat
 * applications. A room of the home lists (State.rooms) becomes a voice room here the first time
 * someone looks at it.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomCoreEndpoints {
   /** The code of an entry refused for a wrong or missing password. */
   static final int WRONG_PASSWORD = 40301;

   private RoomCoreEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      RoomState rooms = state.voiceRooms;

      server.on("v1/room/createRoom", call -> {
         State.Account me = state.userOf(call);
         String name = call.string("room_name");
         if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.Failure(400, "请输入房间名称");
         }
         synchronized (rooms) {
            for (State.Room listed : state.rooms) {
               rooms.nextRoomId = Math.max(rooms.nextRoomId, listed.room_id + 1);
            }
            RoomState.Room room = rooms.open(me.userId, name.trim());
            room.cover = text(call, "room_cover");
            room.background = text(call, "room_bg");
            room.notice = text(call, "notice");
            room.password = text(call, "password");
            room.categoryId = call.integer("category_id", 1);
            State.Room listed = new State.Room();
            listed.room_id = room.roomId;
            listed.room_name = room.name;
            listed.room_cover = room.cover;
            listed.owner_id = me.userId;
            listed.category_id = room.categoryId;
            state.rooms.add(listed);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room_id", room.roomId);
            return data;
         }
      });

      server.on("v1/room/enterRoom", call -> {
         State.Account me = state.userOf(call);
         synchronized (rooms) {
            RoomState.Room room = room(state, call.integer("room_id", 0));
            if (!room.password.isEmpty() && room.ownerId != me.userId && !room.password.equals(call.string("password"))) {
               throw new StandInServer.Failure(WRONG_PASSWORD, "房间已上锁，请输入正确的密码");
            }
            room.members.add(me.userId);
            return info(state, room, me.userId);
         }
      });

      server.on("v1/room/getRoomInfo", call -> {
         State.Account me = state.userOf(call);
         synchronized (rooms) {
            return info(state, room(state, call.integer("room_id", 0)), me.userId);
         }
      });

      server.on("v1/room/exitRoom", call -> {
         State.Account me = state.userOf(call);
         synchronized (rooms) {
            RoomState.Room room = room(state, call.integer("room_id", 0));
            room.members.remove(me.userId);
            room.applies.remove(me.userId);
            room.seats.values().remove(me.userId);
            return "";
         }
      });

      server.on("v1/room/destroyRoom", call -> {
         State.Account me = state.userOf(call);
         synchronized (rooms) {
            RoomState.Room room = room(state, call.integer("room_id", 0));
            if (room.ownerId != me.userId) {
               throw new StandInServer.Failure(403, "只有房主可以关闭房间");
            }
            room.open = false;
            room.members.clear();
            room.seats.clear();
            room.applies.clear();
            State.Room listed = state.room(room.roomId);
            if (listed != null) {
               listed.open = false;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("room_id", room.roomId);
            data.put("duration", System.currentTimeMillis() / 1000 - room.openedAt);
            return data;
         }
      });

      // Takes seat seat_number for the caller, leaving any other seat; a seat someone else holds is refused.
      server.on("v1/seat/holdSeat", call -> {
         State.Account me = state.userOf(call);
         synchronized (rooms) {
            RoomState.Room room = room(state, call.integer("room_id", 0));
            int seat = call.integer("seat_number", -1);
            if (seat < 0) {
               throw new StandInServer.Failure(400, "麦位不存在");
            }
            Integer holder = room.seats.get(seat);
            if (holder != null && holder != me.userId) {
               throw new StandInServer.Failure(500, "该麦位已有人");
            }
            if (!room.members.contains(me.userId)) {
               throw new StandInServer.Failure(400, "请先进入房间");
            }
            room.seats.values().remove(me.userId);
            room.seats.put(seat, me.userId);
            room.applies.remove(me.userId);
            return 1;
         }
      });

      // The seated users' scores, by user id as text.
      server.on("v1/seat/getSeatUserScoreList", call -> {
         state.userOf(call);
         synchronized (rooms) {
            RoomState.Room room = room(state, call.integer("room_id", 0));
            Map<String, Object> scores = new LinkedHashMap<>();
            for (Map.Entry<Integer, Integer> seat : room.seats.entrySet()) {
               scores.put(String.valueOf(seat.getValue()), String.valueOf(state.roomDialogs.of(room.roomId).seatScores.getOrDefault(seat.getKey(), 0L)));
            }
            return scores;
         }
      });

      // Who gave to user_id's seat score: the gifts sent to them in the room, by giver, most first.
      server.on("v1/seat/getSeatUserScoreContributeList", call -> {
         state.userOf(call);
         int roomId;
         synchronized (rooms) {
            roomId = room(state, call.integer("room_id", 0)).roomId;
         }
         int userId = call.integer("user_id", 0);
         Map<Integer, Long> given = new LinkedHashMap<>();
         synchronized (state.gifts) {
            for (RankState.Gift gift : state.rank.gifts) {
               if (gift.roomId == roomId && gift.receiverId == userId) {
                  given.merge(gift.senderId, gift.value, Long::sum);
               }
            }
         }
         List<Map<String, Object>> list = new ArrayList<>();
         given.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed()).forEach(giver -> {
            Map<String, Object> item = RoomEndpoints.user(state, giver.getKey());
            item.put("score", giver.getValue());
            list.add(item);
         });
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });

      server.on("v1/seat/getApplySeatList", call -> {
         state.userOf(call);
         synchronized (rooms) {
            RoomState.Room room = room(state, call.integer("room_id", 0));
            int page = Math.max(0, call.integer("page", 0));
            int size = Math.max(1, call.integer("page_size", 50));
            List<Integer> ids = new ArrayList<>(room.applies);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = page * size; i < Math.min(ids.size(), (page + 1) * size); i++) {
               list.add(RoomEndpoints.user(state, ids.get(i)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("total", ids.size());
            return data;
         }
      });

      // No intimacy is kept between users here, so the list of pairs is empty.
      server.on("v1/user/batch_get_user_intimacy_list", call -> {
         state.userOf(call);
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", new ArrayList<>());
         return data;
      });
   }

   private static String text(StandInServer.Call call, String name) {
      String value = call.string(name);
      return value == null ? "" : value;
   }

   /** The voice room roomId, opened from the home lists when only listed there; closed rooms are gone. */
   static RoomState.Room room(State state, int roomId) throws StandInServer.Failure {
      RoomState rooms = state.voiceRooms;
      RoomState.Room room = rooms.rooms.get(roomId);
      if (room == null) {
         State.Room listed = state.room(roomId);
         if (listed == null || !listed.open) {
            throw new StandInServer.Failure(404, "房间不存在");
         }
         room = new RoomState.Room();
         room.roomId = roomId;
         room.ownerId = listed.owner_id;
         room.name = listed.room_name;
         room.cover = listed.room_cover;
         room.categoryId = listed.category_id;
         rooms.rooms.put(roomId, room);
      }
      if (!room.open) {
         throw new StandInServer.Failure(404, "房间已关闭");
      }
      return room;
   }

   /** The room as RoomInfoBean reads it. */
   static Map<String, Object> info(State state, RoomState.Room room, int viewer) {
      Map<String, Object> owner = RoomEndpoints.user(state, room.ownerId);
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("room_id", room.roomId);
      info.put("room_number", String.valueOf(room.roomId));
      info.put("room_name", room.name);
      info.put("room_cover", room.cover);
      info.put("room_bg", room.background);
      info.put("notice", room.notice);
      info.put("owner_id", room.ownerId);
      info.put("owner_nickname", owner.get("nickname"));
      info.put("owner_avatar", owner.get("avatar"));
      info.put("room_type", 1);
      info.put("category_id", room.categoryId);
      for (Object[] category : HomeEndpoints.CATEGORIES) {
         if (category[0].equals(room.categoryId)) {
            info.put("service_type", category[2]);
         }
      }
      // The seating type and the public chat as v1/room/updateRoom last set them (RoomDialogEndpoints).
      Map<String, Object> settings = state.roomDialogs.of(room.roomId).settings;
      info.put("seating_type", Integer.parseInt(String.valueOf(settings.getOrDefault("seating_type", 1))));
      info.put("public_chat_status", Integer.parseInt(String.valueOf(settings.getOrDefault("public_chat_status", 1))));
      info.put("online_num", room.members.size());
      info.put("is_lock", room.password.isEmpty() ? 0 : 1);
      info.put("order_status", state.roomDialogs.of(room.roomId).orderStatus);
      info.put("is_follow", state.users.of(viewer).follows.contains(room.ownerId) ? 1 : 0);
      return info;
   }
}
