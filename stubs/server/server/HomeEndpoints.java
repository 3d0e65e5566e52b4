/*
 * Part of the backend stand-in (see StandInServer): the party home. Its banners and room
 * categories, the open rooms of a category page by page (from State.rooms), a random open room,
 * the user's own open room, and the top message.
 */
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class HomeEndpoints {
   /** The home tabs: id, name, service type. */
   static final Object[][] CATEGORIES = {{1, "交友", 1}, {2, "情感", 2}, {3, "K歌", 3}, {4, "游戏", 4}};
   private static final Random RANDOM = new Random();

   private HomeEndpoints() {
   }

   static void register(StandInServer server) {
      State state = server.state;
      server.on("v1/room/getRoomBanner", call -> {
         List<Map<String, Object>> list = new ArrayList<>();
         list.add(banner(1, server.baseUrl() + "static/banner1.png", ""));
         list.add(banner(2, server.baseUrl() + "static/banner2.png", server.baseUrl() + "h5/event"));
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("list", list);
         return data;
      });
      server.on("v1/room/getRoomCategory", call -> {
         List<Map<String, Object>> list = new ArrayList<>();
         for (Object[] category : CATEGORIES) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", category[0]);
            item.put("name", category[1]);
            item.put("service_type", category[2]);
            list.add(item);
         }
         return list;
      });
      // One page of the open rooms of a category (0 = every category), newest first.
      server.on("v1/room/getPartyList", call -> {
         int categoryId = call.integer("category_id", 0);
         int page = Math.max(1, call.integer("page", 1));
         int size = Math.max(1, call.integer("page_size", 10));
         List<State.Room> matching = new ArrayList<>();
         for (int i = state.rooms.size() - 1; i >= 0; i--) {
            State.Room room = state.rooms.get(i);
            if (room.open && (categoryId == 0 || room.category_id == categoryId)) {
               matching.add(room);
            }
         }
         int from = Math.min((page - 1) * size, matching.size());
         int to = Math.min(from + size, matching.size());
         List<Map<String, Object>> list = new ArrayList<>();
         for (State.Room room : matching.subList(from, to)) {
            list.add(room(state, room));
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("room_list", list);
         data.put("is_ended", to >= matching.size());
         return data;
      });
      server.on("v1/room/getRandPartyRoom", call -> {
         List<State.Room> open = new ArrayList<>();
         for (State.Room room : state.rooms) {
            if (room.open) {
               open.add(room);
            }
         }
         if (open.isEmpty()) {
            throw new StandInServer.Failure(400, "暂无房间");
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("room_id", open.get(RANDOM.nextInt(open.size())).room_id);
         return data;
      });
      server.on("v1/room/getUserIsLiveRoom", call -> {
         State.Account account = state.userOf(call);
         int roomId = 0;
         for (State.Room room : state.rooms) {
            if (room.open && room.owner_id == account.userId) {
               roomId = room.room_id;
            }
         }
         Map<String, Object> data = new LinkedHashMap<>();
         data.put("room_id", roomId);
         return data;
      });
      // The latest top message while it lasts, else nothing.
      server.on("v1/msg/getTopMsg", call -> {
         long now = System.currentTimeMillis() / 1000;
         for (int i = state.topMsgs.size() - 1; i >= 0; i--) {
            Map<String, Object> msg = state.topMsgs.get(i);
            if (((Number) msg.get("end_time")).longValue() > now) {
               return msg;
            }
         }
         return null;
      });
   }

   private static Map<String, Object> banner(int id, String image, String url) {
      Map<String, Object> banner = new LinkedHashMap<>();
      banner.put("id", id);
      banner.put("image", image);
      banner.put("url", url);
      return banner;
   }

   /** A room's card; its online count is who is in the room now. */
   private static Map<String, Object> room(State state, State.Room room) {
      Map<String, Object> item = new LinkedHashMap<>();
      item.put("room_id", room.room_id);
      item.put("room_name", room.room_name);
      item.put("room_cover", room.room_cover);
      RoomState.Room voiceRoom = state.voiceRooms.rooms.get(room.room_id);
      item.put("online_num", voiceRoom == null ? 0 : voiceRoom.members.size());
      item.put("category_id", room.category_id);
      return item;
   }
}
